/*
 * Forwards a view click to ChatMessageFragment.hideAtTipAndLocate and keeps no state besides the
 * fragment reference.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

class AtTipClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    AtTipClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideAtTipAndLocate();
    }
}
