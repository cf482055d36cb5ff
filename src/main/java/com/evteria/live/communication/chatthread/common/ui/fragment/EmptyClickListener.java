/*
 * Click handler whose onClick does nothing; it is set on the right button of the full-screen
 * greeting list.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final AllTypeChatThreadFragment fragment;

    EmptyClickListener(AllTypeChatThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
