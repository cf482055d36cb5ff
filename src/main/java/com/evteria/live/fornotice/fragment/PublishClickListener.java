/*
 * Sends publish clicks on to the create-notice fragment's onViewClicked, which performs the
 * handling.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class PublishClickListener implements View.OnClickListener {
    final CreateFornoticeFragment fragment;

    PublishClickListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
