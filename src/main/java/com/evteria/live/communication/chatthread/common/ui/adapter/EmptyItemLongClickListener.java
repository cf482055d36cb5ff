/*
 * Long-click handler for system rows; returning false leaves the long click unconsumed and shows
 * no menu.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.view.View;

class EmptyItemLongClickListener implements View.OnLongClickListener {
    final AllTypeChatThreadRecyclerAdapter adapter;

    EmptyItemLongClickListener(AllTypeChatThreadRecyclerAdapter allTypeChatThreadRecyclerAdapter) {
        this.adapter = allTypeChatThreadRecyclerAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
