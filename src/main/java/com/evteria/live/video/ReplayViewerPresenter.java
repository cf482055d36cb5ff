package com.evteria.live.video;

import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.presenter.ViewerPresenter;
import com.evteria.live.video.streamer.BarrageDisplay;

import java.lang.ref.WeakReference;

/**
 * Viewer entries of a replay: they are shown as the replay reaches them, and stop once the replay
 * screen is finishing.
 */
class ReplayViewerPresenter extends ViewerPresenter {
    private final WeakReference<ReplayActivity> activityRef;

    ReplayViewerPresenter(ReplayActivity activity, BarrageDisplay display, Callback callback) {
        super(display, callback);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        ReplayActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        super.onBarrageMessage(msg, roomData);
    }
}
