/*
 * Long-click handler for cover pages that never consumes the event: returning false lets the long
 * press pass on to other handling.
 */
package com.evteria.live.editor.cover;

import android.view.View;

class CoverLongClickListener implements View.OnLongClickListener {
    final EditorCoverFragment.CoverPagerAdapter adapter;

    CoverLongClickListener(EditorCoverFragment.CoverPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean onLongClick(View v) {
        return false;
    }
}
