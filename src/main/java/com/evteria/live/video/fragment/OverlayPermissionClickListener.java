package com.evteria.live.video.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.common.log.Logger;
import com.evteria.live.pack.CurrentPack;

final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    final NewPrepareLiveFragment fragment;

    OverlayPermissionClickListener(NewPrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the system overlay-permission screen for this package. If the intent fails it is only
     * logged, and the dialog is dismissed either way.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + CurrentPack.INSTANCE.getCurPackageName()));
            fragment.startActivityForResult(intent, 10);
        } catch (Exception e) {
            Logger.logVerboseThrowable(fragment.TAG, e);
        }
        dialog.dismiss();
    }
}
