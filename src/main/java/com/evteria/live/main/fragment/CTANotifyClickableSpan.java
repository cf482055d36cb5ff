/*
 * A clickable text span whose tap asks its CTANotifyFragment to open the URL held in that
 * fragment's static privacyPolicyUrl field.
 */
package com.evteria.live.main.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

class CTANotifyClickableSpan extends ClickableSpan {
    final CTANotifyFragment notifyFragment;

    CTANotifyClickableSpan(CTANotifyFragment fragment) {
        notifyFragment = fragment;
    }
    @Override
    public void onClick(View widget) {
        //点击事件
        notifyFragment.openUrl(CTANotifyFragment.privacyPolicyUrl);
    }
}
