/*
 * Runnable that dismisses the owner's showing dialog and opens a message dialog with the barrage
 * body, the black-title string and OK, reading the title through the application's getString
 * rather than its Resources.
 */
package com.evteria.live.video.presenter;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.main.R;

class BlackDialogStrTask implements Runnable {
    final BarrageBlackPresenter owner;
    final BarrageMsg msg;

    BlackDialogStrTask(BarrageBlackPresenter owner, BarrageMsg msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public void run() {
        // Dismissing first keeps the previous dialog from staying open once owner.dialog is
        // overwritten below.
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }

        owner.dialog = DialogUtils.showMessageDialog(owner.activity, ServiceLocator.getApplication().getString(R.string.setting_dialog_black_title), msg.getBody(), ServiceLocator.getApplication().getString(R.string.ok));
    }
}
