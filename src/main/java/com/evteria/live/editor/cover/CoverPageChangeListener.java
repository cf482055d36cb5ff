package com.evteria.live.editor.cover;

import android.support.v4.view.ViewPager;

/**
 * Keeps the fragment's current cover index in step with the page the pager shows.
 */
class CoverPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final EditorCoverFragment fragment;

    CoverPageChangeListener(EditorCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentIndex = position;
    }
}
