/*
 * Back button handler for SingleChatMessageHalfFragment. A click pops the activity's fragment back
 * stack through FragmentUtils.popBackStackSafe instead of finishing the activity.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class HalfFragmentBackClickListener implements View.OnClickListener {
    final SingleChatMessageHalfFragment fragment;

    HalfFragmentBackClickListener(SingleChatMessageHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.popBackStackSafe(this.fragment.getActivity());
    }
}
