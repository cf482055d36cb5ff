/*
 * Any click on the attached view hides the red packet list.
 */
package com.evteria.live.redpacket.view;

import android.view.View;

class RedPacketListClickListener implements View.OnClickListener {
    final RedPacketListView listView;

    RedPacketListClickListener(RedPacketListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.hide();
    }

}
