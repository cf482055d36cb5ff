/*
 * Click handler that finishes the host activity of the given fragment; the full-screen greeting
 * list uses it as its back button.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AllTypeChatThreadFragment fragment;

    BackClickListener(AllTypeChatThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
