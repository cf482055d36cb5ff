/*
 * Routes image clicks to the create-notice fragment's onViewClicked, which handles them there.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final CreateFornoticeFragment fragment;

    ImageClickListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
