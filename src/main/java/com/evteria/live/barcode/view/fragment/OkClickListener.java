/*
 * Forwards clicks to LoginScanResultFragment.onButtonClick, which closes the screen when the id is
 * the ok button.
 */
package com.evteria.live.barcode.view.fragment;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final LoginScanResultFragment fragment;

    OkClickListener(LoginScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
