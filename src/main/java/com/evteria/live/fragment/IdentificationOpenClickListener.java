/*
 * Dismisses the clicked dialog and then removes the identification fragment through FragmentUtils,
 * closing the identification screen.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.evteria.live.utils.FragmentUtils;

class IdentificationOpenClickListener implements DialogInterface.OnClickListener {
    final MiLiveIdentificationFragment fragment;

    IdentificationOpenClickListener(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FragmentUtils.removeFragment(fragment);
    }
}
