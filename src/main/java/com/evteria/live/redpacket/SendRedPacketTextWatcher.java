/*
 * Text watcher that re-runs the send fragment's validateInput on every text change, whatever was
 * typed, so the checks follow each edit.
 */
package com.evteria.live.redpacket;

import android.annotation.SuppressLint;

import com.common.view.widget.SimpleTextWatcher;

class SendRedPacketTextWatcher implements SimpleTextWatcher {

    final SendRedPacketFragment fragment;

    SendRedPacketTextWatcher(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.validateInput();
    }
}
