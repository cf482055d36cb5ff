/*
 * Forwards clicks to LoginScanResultFragment.onButtonClick, which sends the login code to the
 * presenter for the confirm button's id.
 */
package com.evteria.live.barcode.view.fragment;

import android.view.View;

class OkConfirmClickListener implements View.OnClickListener {
    final LoginScanResultFragment fragment;

    OkConfirmClickListener(LoginScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
