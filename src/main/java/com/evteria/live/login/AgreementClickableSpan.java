/*
 * Turns a piece of the login dialog's terms text into a link that opens a web page in
 * WebViewActivity, with the address chosen by whether the user counts as being in India. The link
 * is drawn without an underline.
 */
package com.evteria.live.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.region.Region;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.utils.AppCommonUtils;

class AgreementClickableSpan extends ClickableSpan {
    final LoginFloatNewFragment fragment;
    AgreementClickableSpan(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The flag stays false unless the locale or the user's region says India, including when
        // no region is known.
        boolean isLocalIndia = false;
        String localeLang = ServiceLocator.getDataUtils().getLocaleString();
        // The locale check wins, so "en_IN" sets the flag without reading the user's region.
        if ("en_IN".equals(localeLang)) {
            isLocalIndia = true;
        } else {
            Region region = MyUserInfoManager.getInstance().getRegion();
            if (region != null) {
                isLocalIndia = "IN".equals(region.getCountryCode());
            }
        }
        // formatWithCountryFlag receives the flag and a template with a %s placeholder and builds
        // the final address from them.
        WebViewActivity.openWithUrl(
                fragment.getActivity(),
                AppCommonUtils.formatWithCountryFlag(
                        isLocalIndia,
                        "https://live.evteria.com/lang/%s/privacy/xieyi/xieyi.html"
                )
        );
    }
}
