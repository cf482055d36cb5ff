/*
 * Handles the OK tap on one pager page. It looks up the pager children on either side of that page
 * and passes them to the adapter's removal animation.
 */
package com.evteria.live.redpacket;

import android.view.View;

import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.redpacket.view.RedPacketView;

class ClickOkListener implements RedPacketView.OnClickOkListener {

    final RedPacketPagerAdapter adapter;
    final int position;
    final RedPacketView view;

    ClickOkListener(RedPacketPagerAdapter adapter, int position, RedPacketView view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClickOk(RedEnvelopeModel model) {
        // getChildAt returns null past either end of the pager's children, and that null selects
        // the one-sided or last-item branch of animateRemoveItem.
        View right = adapter.viewPager.getChildAt(position + 1);
        View left = adapter.viewPager.getChildAt(position - 1);

        adapter.animateRemoveItem(view, left, right, position, model);
    }
}
