/*
 * Image-tap handler for medal-icon rows that forwards the item at its bound position to the
 * adapter listener's onItemClick.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.data.DecorationItem;

class PrivilegeRowIconClickListener implements View.OnClickListener {

    final PrivilegeAdapter adapter;
    final int position;

    PrivilegeRowIconClickListener(PrivilegeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.privileges.get(position), position);
    }
}
