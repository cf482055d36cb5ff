/*
 * Click handler with an empty onClick, set on the right button of the half-screen greeting list.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

class HalfEmptyClickListener implements View.OnClickListener {
    final AllTypeChatThreadHalfFragment fragment;

    HalfEmptyClickListener(AllTypeChatThreadHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
