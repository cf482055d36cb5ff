/*
 * Makes a piece of the login dialog's terms text into a link that opens the privacy page held in
 * LocaleUtil.privacyUrl in a WebViewActivity. The span is drawn without an underline.
 */
package com.evteria.live.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.region.Region;
import com.evteria.live.activity.WebViewActivity;

class PrivacyClickableSpan extends ClickableSpan {
    final LoginFloatNewFragment fragment;
    PrivacyClickableSpan(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // Set from the "en_IN" locale or, failing that, from the user's region being "IN"; a null
        // region leaves it false.
        boolean isLocalIndia = false;
        String localeLang = ServiceLocator.getDataUtils().getLocaleString();
        if ("en_IN".equals(localeLang)) {
            isLocalIndia = true;
        } else {
            Region region = MyUserInfoManager.getInstance().getRegion();
            if (region != null) {
                isLocalIndia = "IN".equals(region.getCountryCode());
            }
        }

        // The address comes from LocaleUtil.privacyUrl, and the page opens on top of the
        // fragment's current activity.
        WebViewActivity.openWithUrl(
                fragment.getActivity(), 
                LocaleUtil.privacyUrl
        );
    }
}
