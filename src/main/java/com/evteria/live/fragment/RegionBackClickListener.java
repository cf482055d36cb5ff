/*
 * Back button listener that closes the region picker fragment.
 */
package com.evteria.live.fragment;

import android.view.View;

class RegionBackClickListener implements View.OnClickListener {

    final RegionFragment fragment;

    RegionBackClickListener(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishFragment();
    }
}
