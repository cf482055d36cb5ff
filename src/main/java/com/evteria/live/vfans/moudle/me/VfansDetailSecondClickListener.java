/*
 * Passes every view click it receives straight to the held fragment's onClick, which handles it by
 * the clicked view.
 */
package com.evteria.live.vfans.moudle.me;

import android.view.View;

class VfansDetailSecondClickListener implements View.OnClickListener {

    final OtherVfansDetailFragment fragment;

    VfansDetailSecondClickListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
