/*
 * Lets the video pager drive the group fragment: when the pager reports a page hidden, it restarts
 * the fragment's auto-close countdown and selects that position in the list. onItemShown only
 * updates lastOffset.
 */
package com.evteria.live.livegroup;

import android.util.Log;

import com.evteria.live.video.view.WatchSwitchViewPager;

class PagerListener implements WatchSwitchViewPager.PageListener {

    final LiveGroupFragment fragment;

    int lastOffset;

    PagerListener(LiveGroupFragment fragment) {
        this.fragment = fragment;
        this.lastOffset = 0;
    }

    @Override
    public void onItemShown(int position) {
        if (position == 0) {
            lastOffset = 0;
        } else {
            // Scales the position by -0.3 and truncates, e.g. position 10 gives -3.
            int offset = (int) (position * -1 * 0.3);
            int delta = offset - lastOffset;
            lastOffset = offset;
            if (Math.abs(delta) > Math.abs(lastOffset) * 10) {
                return;
            }
        }
    }

    @Override
    public void onItemHidden(int position) {
        Log.e(fragment.logTag, "onSelect" + position);
        fragment.restartCountDown();
        fragment.selectPage(position);
    }
}
