/*
 * Opens the recipient picker from the half-screen list. It adds RecipientsSelectFragment to
 * main_act_container with a slide-right enter animation and a bundle that sets the title, mode 0,
 * both display flags false and forcePortrait.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

class HalfNewChatClickListener implements View.OnClickListener {
    final AllTypeChatThreadHalfFragment fragment;

    HalfNewChatClickListener(AllTypeChatThreadHalfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("SELECT_TITLE", ServiceLocator.getApplication().getResources().getString(R.string.choose_talk_title));
        bundle.putInt("INTENT_KEY_MODE", 0);
        bundle.putBoolean("INTENT_SHOW_LEVEL_SEX", false);
        bundle.putBoolean("INTENT_SHOW_BOTH_WAY", false);

        // 1004 is the code AllTypeChatThreadHalfFragment.onResult answers to. The full-screen
        // listener uses 1003, so each list acts only on its own pick.
        bundle.putInt("KEY_REQUEST_CODE", 1004);

        bundle.putBoolean("forcePortrait", true);
        FragmentUtils.addFragmentWithAnim((BaseAppActivity) fragment.getActivity(), R.id.main_act_container, RecipientsSelectFragment.class, bundle,
                        true,
                        R.anim.slide_right_in, 0);
    }
}
