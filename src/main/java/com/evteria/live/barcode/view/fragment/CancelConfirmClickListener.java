/*
 * Forwards clicks to LoginScanResultFragment.onButtonClick, which shows a cancel toast and closes
 * the screen for this button's id.
 */
package com.evteria.live.barcode.view.fragment;

import android.view.View;

class CancelConfirmClickListener implements View.OnClickListener {
    final LoginScanResultFragment fragment;

    CancelConfirmClickListener(LoginScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
