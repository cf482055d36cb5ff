/*
 * Implements the pager adapter's CloseListener by removing the list fragment it holds through
 * FragmentUtils.
 */
package com.evteria.live.redpacket;

import com.evteria.live.utils.FragmentUtils;

class ListCloseListener implements RedPacketPagerAdapter.CloseListener {

    final RedPacketListFragment fragment;

    ListCloseListener(RedPacketListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void close() {
        FragmentUtils.removeFragment(fragment);
    }
}
