/*
 * Clickable text span that, when tapped, calls the dialog's openUrl with
 * CtaUpdateDialog.dialogTag.
 */
package com.evteria.live.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

class CtaLinkSpan extends ClickableSpan {
    final CtaUpdateDialog dialog;

    CtaLinkSpan(CtaUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        this.dialog.openUrl(CtaUpdateDialog.dialogTag);
    }
}
