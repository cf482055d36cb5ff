/*
 * Hides the keyboard and opens LocaleUtil.privacyUrl in the app's WebViewActivity from the
 * phone-registration screen. It uses WebViewActivity.openWithUrl rather than building an intent
 * itself.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.view.View;

import com.common.utils.LocaleUtil;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;

class OpenWebViewOnClick implements View.OnClickListener {
    final RegisterByPhoneFragment fragment;
    final Activity activity;

    OpenWebViewOnClick(RegisterByPhoneFragment f, Activity act) {
        fragment = f;
        activity = act;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(activity, fragment.mPhoneInput);
        WebViewActivity.openWithUrl(fragment.getActivity(), LocaleUtil.privacyUrl);
    }
}
