/*
 * Turns a looked-up live show into a watch intent for a global barrage message and routes it by
 * app state. While the user is broadcasting or watching, it wraps the intent in a
 * GiftPushNotification posted as a RedEnvelopeEvent. In the background and outside myLive it posts
 * a ShareEvent; otherwise it does nothing. Errors and completion are ignored.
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

final class GlobalMsgLiveObserver implements Observer<LiveShow> {
    final BarrageMsg barrageMsg;
    final String eventTag;
    final long pushTimeMs;
    GlobalMsgLiveObserver(BarrageMsg barrageMsg, String eventTag, long pushTimeMs) {
        this.barrageMsg = barrageMsg;
        this.eventTag = eventTag;
        this.pushTimeMs = pushTimeMs;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LiveShow show) {
        jumpToLive(show);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Anchor and room ids come from the barrage message; avatar, URL, location, nickname and live
     * type come from the show.
     */
    public void jumpToLive(LiveShow liveShow) {
        Application app = ServiceLocator.getApplication();
        Logger.logWarnTagged(GiftManager.TAG,
                "devTest roomId:" + barrageMsg.getRoomId() + ", msg.getAnchorId():" + barrageMsg.getAnchorId());

        Intent i = JumpActivity.createWatchIntent(app,
                barrageMsg.getAnchorId(),
                liveShow.getAvatar(),
                barrageMsg.getRoomId(),
                liveShow.getUrl(),
                liveShow.getLocation(),
                liveShow.getNickname(),
                liveShow.getLiveType());
        i.putExtra("is_from_global_msg", true);

        if (LiveActivity.isLiving || WatchActivity.isWatching) {

            // The receive time passed here is the current time, and pushTimeMs fills the argument
            // that LiveJumpObserver fills with its owner id.
            GiftPushNotification gp = GiftPushNotification.create(
                    i,
                    eventTag,
                    System.currentTimeMillis(),
                    pushTimeMs,
                    liveShow.getLiveId(),
                    1
            );
            EventClass.RedEnvelopeEvent bgeEvent = new EventClass.RedEnvelopeEvent(gp);

            EventBus.getDefault().post(bgeEvent);
            return;
        }

        // In the foreground without a live or watch screen, no event is posted.
        if (ServiceLocator.getIntentUtils().isAppInBackground(app)) {
            if (ServiceLocator.getIntentUtils().isInMyLive()) {
                // 在myLive里不需要显示桌面和跳转
            } else {// 后台，提示并显示桌面
                EventBus.getDefault().post(new EventClass.ShareEvent(eventTag, 6, i, 1));
            }
        }
    }
}
