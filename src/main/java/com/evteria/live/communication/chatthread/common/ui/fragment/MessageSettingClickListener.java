/*
 * When the settings icon in the full-screen title bar is tapped, replaces the content of
 * main_act_container with MessageSettingFragment, passing no arguments and using slide-right enter
 * and exit animations.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MessageSettingFragment;
import com.evteria.live.utils.FragmentUtils;

class MessageSettingClickListener implements View.OnClickListener {
    final AllTypeChatThreadFragment fragment;

    MessageSettingClickListener(AllTypeChatThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.replaceFragment((BaseAppActivity) fragment.getActivity(),
                MessageSettingFragment.class, null, R.id.main_act_container, true,
                R.anim.slide_right_in, R.anim.slide_right_out
        );
    }
}
