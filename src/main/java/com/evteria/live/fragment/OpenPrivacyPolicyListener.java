/*
 * Opens the privacy page in the in-app web view, filling the URL template's %s through
 * formatWithCountryFlag with the fragment's isDomestic flag.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.utils.AppCommonUtils;

class OpenPrivacyPolicyListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    OpenPrivacyPolicyListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.openWithUrl(fragment,
                AppCommonUtils.formatWithCountryFlag(fragment.isDomestic, "https://portal.example/lang/%s/privacy/xieyi/xieyi.html"));
    }
}
