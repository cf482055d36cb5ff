/*
 * Binds the custom-input dialog to this listener's slot index in the fragment's contentViews
 * array, so the dialog's apply and save buttons later act on that slot.
 */
package com.evteria.live.fragment;

import android.view.View;

class PkOptionClickListener implements View.OnClickListener {
    final LinkPKSettingFragment fragment;
    final int index;

    PkOptionClickListener(LinkPKSettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.definedDialog.bindTarget(fragment.contentViews, index);
    }
}
