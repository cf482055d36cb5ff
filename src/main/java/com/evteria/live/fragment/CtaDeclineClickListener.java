/*
 * Decline handler that closes the dialog with result code 1203 instead of -1 and reports privacy
 * consent as refused.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.utils.AdUtils;

class CtaDeclineClickListener implements View.OnClickListener {
    final CtaUpdateDialog dialog;

    CtaDeclineClickListener(CtaUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.setResult(1203);
        this.dialog.finish();
        AdUtils.syncPrivacyStatus(false);
    }
}
