/*
 * Click handler for the password screen's submit view: it hides the soft keyboard for the hosting
 * activity, then pops that activity's back stack.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.utils.FragmentUtils;

class PasswordSubmitClickListener implements View.OnClickListener {
    final PasswordSettingFragment owner;

    PasswordSubmitClickListener(PasswordSettingFragment passwordsettingfragment) {
        owner = passwordsettingfragment;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(owner.getActivity());
        FragmentUtils.popBackStack(owner.getActivity());
    }
}
