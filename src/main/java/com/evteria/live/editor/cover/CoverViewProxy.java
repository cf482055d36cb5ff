/*
 * View handed to the cover presenter. setCurrentPage moves the fragment's pager and records the
 * index in currentIndex, and findView always returns null.
 */
package com.evteria.live.editor.cover;

import android.support.annotation.Nullable;
import android.view.View;

class CoverViewProxy implements EditorCoverFragment.CoverPageView {
    final EditorCoverFragment fragment;

    CoverViewProxy(EditorCoverFragment selectCoverFragment) {
        this.fragment = selectCoverFragment;
    }

    public void setCurrentPage(int position) {
        this.fragment.viewPager.setCurrentItem(position);
        this.fragment.currentIndex = position;
    }

    @Nullable
    public <T extends View> T findView() {
        return null;
    }
}
