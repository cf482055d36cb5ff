/*
 * Click handler that pops the back stack of the bind-phone fragment's host activity via
 * FragmentUtils.popBackStack2. It holds no state of its own.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class RegisterBindPhoneHideKeyboardOnClick implements View.OnClickListener {
    final RegisterBindPhoneFragment fragment;

    RegisterBindPhoneHideKeyboardOnClick(RegisterBindPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.popBackStack2(fragment.getActivity());
    }
}
