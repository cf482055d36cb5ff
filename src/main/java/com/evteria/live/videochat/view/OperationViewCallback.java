/*
 * A dialog callback that submits the OperationView's fee info when the user confirms; cancelling
 * does nothing.
 */
package com.evteria.live.videochat.view;

import com.evteria.live.videochat.util.DialogHelper;

class OperationViewCallback implements DialogHelper.DialogCallback {
    final OperationView view;

    OperationViewCallback(OperationView operationView) {
        this.view = operationView;
    }

    @Override
    public void onConfirm() {
        view.submitFeeInfo();
    }

    @Override
    public void onCancel() {

    }
}
