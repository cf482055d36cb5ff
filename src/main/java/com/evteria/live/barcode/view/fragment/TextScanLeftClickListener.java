/*
 * Forwards clicks to TextScanResultFragment.onBackClick, which closes the screen whatever view was
 * clicked.
 */
package com.evteria.live.barcode.view.fragment;

import android.view.View;

class TextScanLeftClickListener implements View.OnClickListener {
    final TextScanResultFragment fragment;

    TextScanLeftClickListener(TextScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
