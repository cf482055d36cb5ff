/*
 * Runnable that replaces the owner presenter's dialog with a message dialog showing the barrage
 * message body under the black-title string and an OK button, first dismissing any dialog the
 * presenter still shows.
 */
package com.evteria.live.video.presenter;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.main.R;

class BlackDialogResTask implements Runnable {
    final BarrageBlackPresenter owner;
    final BarrageMsg msg;

    BlackDialogResTask(BarrageBlackPresenter owner, BarrageMsg msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }

        // Storing the new dialog back in owner.dialog lets a later run find it and dismiss it
        // before showing its own.
        owner.dialog = DialogUtils.showMessageDialog(owner.activity, ServiceLocator.getApplication().getResources().getString(R.string.setting_dialog_black_title), msg.getBody(), ServiceLocator.getApplication().getString(R.string.ok));
    }
}
