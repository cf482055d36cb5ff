package com.evteria.live.communication.chat.common.ui.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the send button while the input holds text and hides it again when the input is empty.
 */
class BottomViewCallback implements TextWatcher {
    final ChatInputBar bar;

    BottomViewCallback(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (bar.sendButton != null) {
            bar.sendButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
