/*
 * Forwards a click to the owning PostCoverView's listener as onPrimaryClick. The listener must be
 * set first.
 */
package com.evteria.live.editor.poster.view;

import android.view.View;

/**
 * Cover Post Click Listener
 */

class PostCoverClickListener implements View.OnClickListener {

    final PostCoverView view;

    PostCoverClickListener(PostCoverView view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        view.listener.onPrimaryClick();
    }
}
