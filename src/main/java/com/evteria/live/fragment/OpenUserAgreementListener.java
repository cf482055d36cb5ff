/*
 * Opens the page at LocaleUtil.privacyUrl in the in-app web view from the login float fragment on
 * each click.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.utils.LocaleUtil;
import com.evteria.live.activity.WebViewActivity;

class OpenUserAgreementListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    OpenUserAgreementListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.openWithUrl(fragment, LocaleUtil.privacyUrl);
    }
}
