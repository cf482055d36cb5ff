/*
 * Sends clicks from the phone-login controls (country picker, get-code button, login button) to
 * the matching methods on LoginFloatNewFragment, which hold the real logic.
 */
package com.evteria.live.login;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.main.R;

class LoginButtonClickListener implements View.OnClickListener {
    final LoginFloatNewFragment fragment;
    LoginButtonClickListener(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps and taps after the fragment has left its activity are dropped, so neither
        // a second code request nor a null activity reaches the fragment.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || fragment.getActivity() == null) {
            return;
        }

        // Ids other than these three are ignored.
        int id = v.getId();
        if (id == R.id.select_country_btn) {
            // Focus is cleared before opening the area-code picker, so the focused field does not
            // keep its focus behind the picker.
            fragment.clearInputFocus();
            AreaCodeFragment.launch((BaseAppActivity) fragment.getActivity());
        } else if (id == R.id.get_captcha_btn) {
            fragment.requestCaptcha();
        } else if (id == R.id.login_btn) {
            fragment.loginWithCaptcha();
        }
    }
}
