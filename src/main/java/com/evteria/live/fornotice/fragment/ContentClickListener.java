/*
 * Forwards every click to the create-notice fragment's onViewClicked, so the click handling itself
 * stays in the fragment.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final CreateFornoticeFragment fragment;

    ContentClickListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
