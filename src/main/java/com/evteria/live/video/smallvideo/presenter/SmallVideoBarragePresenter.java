/*
 * Presenter that shows the user's own comment replies as flying barrages. A main-thread EventBus
 * subscriber passes flagged replies to the barrage view, and destroy unregisters the presenter and
 * clears the view.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.video.smallvideo.view.SmallVideoFlyBarrageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.common.mvp.PresenterLifecycle;

public class SmallVideoBarragePresenter implements PresenterLifecycle {

    SmallVideoFlyBarrageView barrageView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply reply) {
        // Only replies with flag set reach the barrage view; null or unflagged events are ignored.
        if (reply != null && reply.flag) {
            if (reply == null && reply.commentInfo == null) {
                return;
            }
            barrageView.setOwnFlyBarrage(reply.commentInfo);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new reply events before the existing barrages are cleared.
        EventBus.getDefault().unregister(this);
        barrageView.clearBarrages();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
