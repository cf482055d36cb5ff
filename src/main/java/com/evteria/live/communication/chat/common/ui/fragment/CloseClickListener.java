/*
 * Finishes the hosting activity when the bound view is clicked. The fragment must still be
 * attached, or getActivity returns null and the call throws.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    CloseClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().finish();
    }
}
