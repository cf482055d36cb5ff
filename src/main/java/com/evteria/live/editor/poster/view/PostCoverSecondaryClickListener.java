/*
 * Forwards a click on the progress bar to the owning PostCoverView's listener as onSecondaryClick.
 * The listener must be set first.
 */
package com.evteria.live.editor.poster.view;

import android.view.View;

class PostCoverSecondaryClickListener implements View.OnClickListener {

    final PostCoverView view;

    PostCoverSecondaryClickListener(PostCoverView view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        view.listener.onSecondaryClick();
    }
}
