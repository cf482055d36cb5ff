package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

/**
 * Despite its name, this listener only pops the back stack; it does not touch the keyboard.
 */
class NewPwdHideKeyboardOnClick implements View.OnClickListener {
    final NewPwdSettingFragment fragment;

    NewPwdHideKeyboardOnClick(NewPwdSettingFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.popBackStack2(fragment.getActivity());
    }
}
