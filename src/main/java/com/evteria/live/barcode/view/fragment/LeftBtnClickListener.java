/*
 * Forwards clicks to LoginScanResultFragment.onButtonClick, which closes the screen when the id is
 * the top bar's back button.
 */
package com.evteria.live.barcode.view.fragment;

import android.view.View;

class LeftBtnClickListener implements View.OnClickListener {
    final LoginScanResultFragment fragment;

    LeftBtnClickListener(LoginScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
