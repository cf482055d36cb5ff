/*
 * Sends the stored Message of whichever of the controller's three buttons was clicked, then, if
 * the controller is set to close on touch, asks its button handler to close the dialog.
 */
package com.common.view.dialog;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final MyAlertController alertController;

    ButtonClickListener(MyAlertController alertController) {
        this.alertController = alertController;
    }

    @Override
    public void onClick(View v) {
        Message m = null;
        if (v == this.alertController.positiveButton && this.alertController.positiveButtonMessage != null) {
            // Message.obtain(Message) sends a copy, so the stored message stays available for
            // later clicks of the same button.
            m = Message.obtain(this.alertController.positiveButtonMessage);
        } else if (v == this.alertController.negativeButton && this.alertController.negativeButtonMessage != null) {
            m = Message.obtain(this.alertController.negativeButtonMessage);
        } else if (v == this.alertController.neutralButton && this.alertController.neutralButtonMessage != null) {
            m = Message.obtain(this.alertController.neutralButtonMessage);
        }
        if (m != null) {
            m.sendToTarget();
        }
        // Runs after any button message is sent, so the close request is queued behind the
        // button's own message; the dialog interface travels as the message object.
        if (this.alertController.shouldCloseOnTouch) {
            this.alertController.buttonHandler.obtainMessage(1, this.alertController.dialogInterface).sendToTarget();
        }
    }
}
