/*
 * Opens a chat with customer service, using a newly created customer data holder.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.video.LiveActivity;

class OpenCustomerChatClickListener implements View.OnClickListener {
    final SingleChatMessageFragment fragment;

    OpenCustomerChatClickListener(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChatMessageActivity.open(ChatMessageActivity.DataHolder.createdCustomerDataHolder());
        // Afterwards the current activity is finished unless it is a ChatMessageActivity or a
        // LiveActivity. Those two hosts stay open under the new chat.
        if (!(this.fragment.getActivity() instanceof ChatMessageActivity) && !(this.fragment.getActivity() instanceof LiveActivity)) {
            this.fragment.getActivity().finish();
        }
    }
}
