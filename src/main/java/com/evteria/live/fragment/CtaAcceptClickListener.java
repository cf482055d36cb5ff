/*
 * Accept handler for the terms dialog. It stores the intent's version extra under the CTA
 * preference key, closes the dialog with result -1 and then reports privacy consent as granted.
 */
package com.evteria.live.fragment;

import android.content.Intent;
import android.view.View;

import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.utils.AdUtils;

class CtaAcceptClickListener implements View.OnClickListener {
    final CtaUpdateDialog dialog;
    final Intent intent;

    CtaAcceptClickListener(CtaUpdateDialog dialog, Intent intent) {
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        LiveSettings.putString("pref_key_cta_num", this.intent.getStringExtra("version"));
        this.dialog.setResult(-1);
        this.dialog.finish();
        AdUtils.syncPrivacyStatus(true);
    }
}
