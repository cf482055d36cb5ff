/*
 * Holds the owning EditorClipPanel for scroll events of its frame list; a scroll-state change
 * leaves panel state untouched.
 */
package com.evteria.live.editor.editor.view;

import android.support.v7.widget.RecyclerView;

class ClipScrollListener extends RecyclerView.OnScrollListener {
    final EditorClipPanel panel;

    ClipScrollListener(EditorClipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
