/*
 * Click handler that pops the back stack of the password-input fragment's host activity through
 * FragmentUtils.popBackStack2.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class RegisterInputPasswordHideKeyboardOnClick implements View.OnClickListener {
    final RegisterInputPasswordFragment fragment;

    RegisterInputPasswordHideKeyboardOnClick(RegisterInputPasswordFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.popBackStack2(fragment.getActivity());
    }
}
