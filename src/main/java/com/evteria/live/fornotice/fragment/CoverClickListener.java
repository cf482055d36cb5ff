/*
 * Passes cover clicks straight to the create-notice fragment's onViewClicked, which decides what
 * to do with the clicked view.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class CoverClickListener implements View.OnClickListener {
    final CreateFornoticeFragment fragment;

    CoverClickListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
