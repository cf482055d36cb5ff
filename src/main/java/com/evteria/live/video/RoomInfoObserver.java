/*
 * Applies the room attachment info fetched for a live room to the activity. It passes the icon
 * config to StreamerUtils, copies the VIP and fan counters into the activity (zeroing them when
 * absent) and pushes them to the input area. It then updates the top info view, restarts the pull
 * timer when a pull interval is present, posts the join animation flag, sets the big turntable
 * flag on the bottom panel and reloads the incentive models.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.data.RoomAttachmentInfo;
import com.evteria.live.video.streamer.StreamerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class RoomInfoObserver implements Observer {
    final LiveActivity activity;
    final long liveId;
    final String roomId;
    final int pullType;

    RoomInfoObserver(LiveActivity activity, long liveId, String roomId, int pullType){
        this.activity = activity;
        this.liveId = liveId;
        this.roomId = roomId;
        this.pullType = pullType;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        handleRoomInfo((RoomAttachmentInfo) o);
    }

    public void handleRoomInfo(RoomAttachmentInfo response){
        StreamerUtils.processIconConfig(response.buildAttachmentRsp());
        if (!response.hasVipCounter()) {
            // Without a VIP counter, hornCurrent and giftCounter both become 0. Their difference
            // in LiveInputAreaListener is then 0, so type 2 barrages take the purchase path.
            activity.hornCurrent = 0;
            activity.giftCounter = 0;
        } else {
            activity.hornCurrent = response.getVipCounter().getCounter();
            activity.giftCounter = response.getVipCounter().getMax();
        }

        if (!response.hasVfansCounter()) {
            activity.barrageCounter = 0;
            activity.likeCounter = 0;
        } else {
            activity.barrageCounter = response.getVfansCounter().getCounter();
            activity.likeCounter = response.getVfansCounter().getMax();
        }

        if (activity.inputArea != null) {
            // The input area may not exist yet; in that case the counters are only kept in the
            // activity fields.
            activity.inputArea.setBarrageHornInfo(activity.hornCurrent, activity.barrageCounter, activity.giftCounter, activity.likeCounter);
        }

        activity.watchTopInfoView.setRoomAttachment(response.getNewWidgetInfo(), this.liveId, this.roomId, activity.watchTopInfoView.isRoomAttachmentEnabled(), true, true);
        if (response.getNewWidgetInfo().hasPullInterval()) {
            // Any earlier pull subscription is disposed before the next pull is scheduled. The new
            // interval is applied even when it is zero; PullIntervalConsumer handles that case.
            if (activity.connectionDisposable != null) {
                activity.connectionDisposable.dispose();
            }

            activity.sendGiftAfterDelay(response.getNewWidgetInfo().getPullInterval(), this.roomId, this.liveId, this.pullType);
        }

        // The flag is posted with liveId only when the animation config carries it.
        if (response.hasAnimationConfig() && response.getAnimationConfig().hasNoJoinAnimation()) {
            int flag = response.getAnimationConfig().getNoJoinAnimation();
            Logger.logVerboseTagged(activity.logTag, "roomId:" + this.roomId + ", noJoinAnimation:" + flag);
            EventBus.getDefault().post(EventClass.TimeFlagEvent.create(this.liveId, flag));
        }
        // Both branches pass false to setNeedOpenBigTurnTableFlag; they differ only in the log
        // message.
        if (response.getTurntableConfigs() == null || response.getTurntableConfigs().isEmpty()) {
            Logger.logWarnTagged(activity.logTag, "close Big turn table");
            activity.bottomArea.getBottomPanelContainer().setNeedOpenBigTurnTableFlag(false);
        } else {
            Logger.logWarnTagged(activity.logTag, "open Big turn table " + LiveActivity.liveType);
            activity.bottomArea.getBottomPanelContainer().setNeedOpenBigTurnTableFlag(false);
        }

        // The incentive controller receives the current roomData before loadModels runs; when the
        // controller is null, this step is skipped.
        if (activity.incentiveController != null) {
            activity.incentiveController.setRoomData(activity.roomData);
            activity.incentiveController.loadModels();
        }


    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

}
