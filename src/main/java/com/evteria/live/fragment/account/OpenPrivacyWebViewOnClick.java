/*
 * Shows the privacy agreement inside the app's own WebViewActivity from the phone-registration
 * screen, hiding the keyboard before launching.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.utils.AppCommonUtils;

class OpenPrivacyWebViewOnClick implements View.OnClickListener {
    final RegisterByPhoneFragment fragment;
    final Activity activity;
    /**
     * Chooses, through AppCommonUtils.formatWithCountryFlag, how the address template is filled
     * in.
     */
    final boolean langFlag;

    OpenPrivacyWebViewOnClick(RegisterByPhoneFragment f, Activity act, boolean flag) {
        fragment = f;
        activity = act;
        langFlag = flag;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(activity, fragment.mPhoneInput);
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        // The finished URL travels as the extra_url string extra.
        intent.putExtra("extra_url", AppCommonUtils.formatWithCountryFlag(langFlag, "https://portal.example/lang/%s/privacy/xieyi/xieyi.html"));
        fragment.startActivity(intent);
    }
}
