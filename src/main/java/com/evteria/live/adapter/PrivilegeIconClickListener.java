/*
 * Check-icon handler for medal-icon rows that forwards the item at its bound position, the icon
 * view and the position to onCheckClick without any choosability check.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.data.DecorationItem;

class PrivilegeIconClickListener implements View.OnClickListener {

    final PrivilegeAdapter adapter;
    final int position;
    final PrivilegeAdapter.PrivilegeViewHolder holder;

    PrivilegeIconClickListener(PrivilegeAdapter adapter, int position, PrivilegeAdapter.PrivilegeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCheckClick(adapter.privileges.get(position), holder.checkIcon, position);
    }
}
