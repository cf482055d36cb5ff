/*
 * Click handler that pops the top fragment of the host activity; the half-screen greeting list
 * uses it as its back button.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class HalfBackClickListener implements View.OnClickListener {
    final AllTypeChatThreadHalfFragment fragment;

    HalfBackClickListener(AllTypeChatThreadHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.popFragment(fragment.getActivity());
    }
}
