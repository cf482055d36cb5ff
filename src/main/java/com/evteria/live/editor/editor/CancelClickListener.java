/*
 * Click handler that leaves the editor by calling exitEditor on the EditorFragment it was built
 * with.
 */
package com.evteria.live.editor.editor;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final EditorFragment fragment;

    CancelClickListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.exitEditor();
    }
}
