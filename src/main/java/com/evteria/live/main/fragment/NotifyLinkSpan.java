/*
 * Clickable text span for CTANotifyFragment that, when tapped, passes the fragment's static
 * userAgreementUrl to its openUrl.
 */
package com.evteria.live.main.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

class NotifyLinkSpan extends ClickableSpan {
    final CTANotifyFragment fragment;

    NotifyLinkSpan(CTANotifyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.openUrl(CTANotifyFragment.userAgreementUrl);
    }
}
