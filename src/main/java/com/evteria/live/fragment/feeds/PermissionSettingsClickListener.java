package com.evteria.live.fragment.feeds;

import android.app.Activity;
import android.content.DialogInterface;

import com.common.permission.PermissionUtils;

import java.lang.ref.WeakReference;

class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    final FeedsReleaseVideoFragment fragment;

    PermissionSettingsClickListener(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the activity by weak reference so the settings call does not keep it alive.
        PermissionUtils.startPermissionManager(new WeakReference<Activity>(fragment.getActivity()));
    }
}
