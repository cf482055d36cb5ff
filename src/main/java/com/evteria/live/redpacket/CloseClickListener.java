/*
 * Click handler that removes the red-packet list fragment it was built with, through
 * FragmentUtils, when its view is tapped.
 */
package com.evteria.live.redpacket;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class CloseClickListener implements View.OnClickListener {

    final RedPacketListFragment fragment;

    CloseClickListener(RedPacketListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.removeFragment(fragment);
    }
}
