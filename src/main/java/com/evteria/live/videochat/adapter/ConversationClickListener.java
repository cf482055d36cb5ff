/*
 * Opens the message view for the record at the row position captured at bind time, using its
 * record id; the view's context must be a BaseActivity or the cast fails.
 */
package com.evteria.live.videochat.adapter;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.videochat.fragment.VideoChatMessageFragemnt;

class ConversationClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final int position;

    ConversationClickListener(ConversationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VideoChatMessageFragemnt.show((BaseActivity) view.getContext(), adapter.conversations.get(this.position).getRecordId());
    }
}
