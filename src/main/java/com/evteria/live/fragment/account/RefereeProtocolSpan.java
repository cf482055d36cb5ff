/*
 * Clickable text span that opens a fixed web page through WebViewActivity.openWithUrl when tapped,
 * passing the ApplyAliVerifyFragment given at construction.
 */
package com.evteria.live.fragment.account;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evteria.live.activity.WebViewActivity;

class RefereeProtocolSpan extends ClickableSpan {
    final ApplyAliVerifyFragment fragment;

    RefereeProtocolSpan(ApplyAliVerifyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.openWithUrl(this.fragment, "https://app.example/lang/cn/privacy/refereeProtocol/refereeProtocol.html");
    }
}
