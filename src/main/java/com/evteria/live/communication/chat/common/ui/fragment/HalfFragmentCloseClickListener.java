/*
 * Close handler for SingleChatMessageHalfFragment that hides the soft keyboard and then pops the
 * fragment back stack.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.utils.FragmentUtils;

class HalfFragmentCloseClickListener implements View.OnClickListener {
    final SingleChatMessageHalfFragment fragment;

    HalfFragmentCloseClickListener(SingleChatMessageHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The null check skips hiding the keyboard when the fragment is detached. The pop still
        // runs and receives the possibly null activity.
        if (this.fragment.getActivity() != null) {
            KeyboardUtils.hideSoftInput(this.fragment.getActivity());
        }

        FragmentUtils.popBackStackSafe(this.fragment.getActivity());
    }
}
