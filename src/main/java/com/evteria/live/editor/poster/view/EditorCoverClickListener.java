/*
 * Forwards a click to the owning EditorCoverView's listener as onPrimaryClick. The listener is
 * read at click time, so it must be set first.
 */
package com.evteria.live.editor.poster.view;

import android.view.View;

/**
 * Cover click listener
 */

class EditorCoverClickListener implements View.OnClickListener {

    final EditorCoverView view;

    EditorCoverClickListener(EditorCoverView view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        view.listener.onPrimaryClick();
    }
}
