/*
 * End listener for the removal of a page with no neighbours. It deletes that model if the position
 * is still in range, then asks the adapter's closeListener to close the list.
 */
package com.evteria.live.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RemoveCloseListener extends AnimatorListenerAdapter {

    final RedPacketPagerAdapter adapter;
    final int position;

    RemoveCloseListener(RedPacketPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (adapter.models.size() > position) {
            adapter.models.remove(position);
        }
        adapter.closeListener.close();
    }
}
