/*
 * Finishes a page removal when its animation ends. It deletes the model at the captured position
 * if that position still exists, then reattaches the adapter so the pager rebuilds its pages.
 */
package com.evteria.live.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RemoveAndSwitchListener extends AnimatorListenerAdapter {

    final RedPacketPagerAdapter adapter;
    final int position;

    RemoveAndSwitchListener(RedPacketPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (adapter.models.size() > position) {
            adapter.models.remove(position);
        }

        // If the removed page was last, the one before it is shown; for example, removing position
        // 2 of 3 selects 1.
        if (position >= adapter.models.size()) {
            adapter.viewPager.setAdapter(adapter);
            adapter.viewPager.setCurrentItem(position - 1);
        } else {
            adapter.viewPager.setAdapter(adapter);
            adapter.viewPager.setCurrentItem(position);
        }
    }
}
