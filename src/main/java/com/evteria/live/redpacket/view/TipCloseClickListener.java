/*
 * Tapping the cancel text hides the tip container, for example the join tip shown for reply code
 * 11811.
 */
package com.evteria.live.redpacket.view;

import android.view.View;

class TipCloseClickListener implements View.OnClickListener{
    final RedPacketView redPacketView;

    TipCloseClickListener(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void onClick(View view) {
        redPacketView.tipContainer.setVisibility(View.GONE);
    }
}
