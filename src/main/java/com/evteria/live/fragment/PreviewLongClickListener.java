/*
 * Long-press handler for preview pages that returns false, reporting the long press as not
 * consumed.
 */
package com.evteria.live.fragment;

import android.view.View;

class PreviewLongClickListener implements View.OnLongClickListener {
    final ImagePreviewFragment.PreviewPagerAdapter parent;

    PreviewLongClickListener(ImagePreviewFragment.PreviewPagerAdapter parent) {
        this.parent = parent;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
