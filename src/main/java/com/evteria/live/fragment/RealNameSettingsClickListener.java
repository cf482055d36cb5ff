/*
 * Dialog button listener that first dismisses the dialog and then removes the real-name
 * identification fragment, whichever button triggered it.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.evteria.live.utils.FragmentUtils;

class RealNameSettingsClickListener implements DialogInterface.OnClickListener {
    final RealNameIdentificationFragment fragment;

    RealNameSettingsClickListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FragmentUtils.removeFragment(fragment);
    }
}
