/*
 * Builds a watch intent from a live show and a barrage message, like GlobalMsgLiveObserver, but
 * first tags it with a push id, a push type and source extras. The routing is the same: a
 * RedEnvelopeEvent while living or watching, a ShareEvent in the background outside myLive, and
 * nothing otherwise. Lookup errors are logged, and no intent is built for them.
 */
package com.evteria.live.gift.play;

import android.app.Application;
import android.content.Intent;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.GiftPushNotification;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

final class LiveJumpObserver implements Observer<LiveShow> {

    final BarrageMsg barrageMsg;
    final long pushId;
    final BarrageMsg.PushTypeInfo pushType;
    final String eventTag;
    final long receiveTime;
    final long ownerId;

    LiveJumpObserver(BarrageMsg barrageMsg, long pushId, BarrageMsg.PushTypeInfo pushType, String eventTag, long receiveTime, long ownerId) {
        this.barrageMsg = barrageMsg;
        this.pushId = pushId;
        this.pushType = pushType;
        this.eventTag = eventTag;
        this.receiveTime = receiveTime;
        this.ownerId = ownerId;
    }

    @Override
    public void onNext(LiveShow show) {
        jumpToLive(show);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    public void jumpToLive(LiveShow liveShow) {
        Application app = ServiceLocator.getApplication();
        Intent i = JumpActivity.createWatchIntent(app,
                barrageMsg.getAnchorId(),
                liveShow.getAvatar(),
                barrageMsg.getRoomId(),
                liveShow.getUrl(),
                liveShow.getLocation(),
                liveShow.getNickname(),
                liveShow.getLiveType());
        i.putExtra("is_from_global_msg", true);
        // Joins the anchor id and pushId, for example anchor 123 and push 45 give "123_45".
        i.putExtra("key_push_id", barrageMsg.getAnchorId() + "_" + pushId);

        // A nonzero type wins, for example type 5 gives "mb_5". Otherwise two fixed body phrases
        // map to fixed codes, and a null body or no match leaves the extra unset.
        if (pushType.type != 0) {
            // 根据类型传不同的参数
            i.putExtra("key_push_type", "mb_" + pushType.type);
        } else if (barrageMsg.getBody() != null && barrageMsg.getBody().contains("钻红包")) {
            // 没有对应的类型，按消息内容区分
            i.putExtra("key_push_type", "mb_" + "90061");
        } else if (barrageMsg.getBody() != null && barrageMsg.getBody().contains("为大家推荐主播")) {
            i.putExtra("key_push_type", "mb_" + "17");
        }
        i.putExtra("content_source", "mibo");
        i.putExtra("mid", String.valueOf(barrageMsg.getAnchorId()));
        i.putExtra("room_id", barrageMsg.getRoomId());

        if (LiveActivity.isLiving || WatchActivity.isWatching) {

            // Here the notification carries the receive time given at construction and ownerId,
            // where GlobalMsgLiveObserver passes the current time and its push time.
            GiftPushNotification gp = GiftPushNotification.create(
                    i,
                    eventTag,
                    receiveTime,
                    ownerId,
                    liveShow.getLiveId(),
                    1
            );
            EventClass.RedEnvelopeEvent bgeEvent = new EventClass.RedEnvelopeEvent(gp);

            EventBus.getDefault().post(bgeEvent);
            return;
        }

        // In the foreground without a live or watch screen, nothing is posted and the intent is
        // discarded.
        if (ServiceLocator.getIntentUtils().isAppInBackground(app)) {
            if (ServiceLocator.getIntentUtils().isInMyLive()) {
                // 在myLive里不需要显示桌面和跳转
            } else {// 后台，提示并显示桌面
                EventBus.getDefault().post(new EventClass.ShareEvent(eventTag, 6, i, 1));
            }
        }
    }
}
