/*
 * Click handler that pops the top fragment of the host activity when the half list's transparent
 * view is tapped.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class TransparentViewClickListener implements View.OnClickListener {
    final AllTypeChatThreadHalfFragment fragment;

    TransparentViewClickListener(AllTypeChatThreadHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.popFragment(fragment.getActivity());
    }
}
