/*
 * Click listener that forwards a tap to the noble call-up detail fragment's onBackPressed.
 */
package com.evteria.live.sixingroup.fragment;

import android.view.View;

class NobleBackClickListener implements View.OnClickListener {
    final NobleCallUpDetailFragment fragment;

    NobleBackClickListener(NobleCallUpDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
