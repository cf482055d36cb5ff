/*
 * Calls the chat message fragment's setupUi on each click of the bound view, holding only the
 * fragment reference.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

class SetupUiClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    SetupUiClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.setupUi();
    }
}
