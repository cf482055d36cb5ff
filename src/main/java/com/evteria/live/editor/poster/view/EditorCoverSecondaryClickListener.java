/*
 * Forwards a click on the progress bar to the owning EditorCoverView's listener as
 * onSecondaryClick. The listener must be set before the click.
 */
package com.evteria.live.editor.poster.view;

import android.view.View;

class EditorCoverSecondaryClickListener implements View.OnClickListener {

    final EditorCoverView view;

    EditorCoverSecondaryClickListener(EditorCoverView view) {
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        view.listener.onSecondaryClick();
    }
}
