/*
 * Dialog action run when the user confirms the block prompt; it asks the admin presenter to set
 * the block state for the stored operator and user ids.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class BlockConfirmListener implements DialogUtils.DialogClickAction {
    final RoomAdminManagerListener listener;
    final long operatorId;
    final long userId;

    BlockConfirmListener(RoomAdminManagerListener roomAdminManagerListener, long operatorId, long userId) {
        this.listener = roomAdminManagerListener;
        this.operatorId = operatorId;
        this.userId = userId;
    }

    @Override
    public void process(DialogInterface dialogInterface, int i) {
        // Passes false, while the direct path in RoomAdminManagerListener.onToggleBlock passes
        // true.
        this.listener.fragment.adminPresenter.setBlockState(this.operatorId, this.userId, false);
    }
}
