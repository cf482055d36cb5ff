/*
 * Positive-button handler of the finish-line dialog. It sends the finish request through
 * runWithRetry with the local user id, the room id, the presenter's anchorId and the room owner's
 * uid.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.video.scene_control.request.SceneLineRequest;

class FinishLineConfirmListener implements DialogInterface.OnClickListener {
    final SinceControlPresenter presenter;

    FinishLineConfirmListener(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // anchorId stays 0 until the presenter receives a RoomStateEvent whose first is true.
        SceneLineRequest.runWithRetry(() -> SceneLineRequest.sendFinishRequest(MyUserInfoManager.getInstance().getUid(),
                presenter.roomData.getRoomId(), presenter.anchorId, presenter.roomData.getUid(), 2));
    }
}
