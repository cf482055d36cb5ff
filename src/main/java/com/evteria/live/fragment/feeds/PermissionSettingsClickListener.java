/*
 * A dialog click handler bound to the video release fragment. It ignores which button was pressed
 * and hands the fragment's current activity to the permission utility.
 */
package com.evteria.live.fragment.feeds;

import android.app.Activity;
import android.content.DialogInterface;

import com.common.permission.PermissionUtils;

import java.lang.ref.WeakReference;

class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as the dialog keeps
     * this listener.
     */
    final FeedsReleaseVideoFragment fragment;

    PermissionSettingsClickListener(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the app permission settings from the fragment activity.
        PermissionUtils.startPermissionManager(fragment.getActivity());
    }
}
