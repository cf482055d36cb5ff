/*
 * Opens the photo picker once photo permission is granted. okProcess builds a Bundle of picker
 * options and passes it, with the bridge's photoResultListener, to PhotoPickerFragment.open. The
 * picked photo therefore comes back through that listener. Denial falls through to the interface's
 * default handling.
 */
package com.evteria.live.view.webview.jsbridge;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.main.R;

class JsBridgePhotoPermissionCallback implements PermissionUtils.IPermissionCallback {

    final JsBridgeImpl bridge;

    JsBridgePhotoPermissionCallback(JsBridgeImpl bridge) {
        this.bridge = bridge;
    }

    @Override
    public void okProcess() {
        Bundle bundle = new Bundle();
        // Button labels are looked up from the application's string resources each time the picker
        // opens.
        bundle.putString("extra_title_bat_right_btn_text",
                ServiceLocator.getApplication().getString(R.string.send));

        // Selection is capped at one photo, and finishing the preview sends it directly.
        bundle.putInt("extra_max_select_count", 1);
        bundle.putString("preview_extra_title_bat_LEFT_btn_text",
                ServiceLocator.getApplication().getString(R.string.back));
        bundle.putString("preview_extra_title_bat_right_btn_text",
                ServiceLocator.getApplication().getString(R.string.select_done_send));
        bundle.putBoolean("extra_preview_end_to_send", true);
        bundle.putBoolean("preview_extra_show_origin_checkbox", true);

        // The cast requires the bridge's activity to be a BaseActivity; any other type throws
        // ClassCastException here.
        PhotoPickerFragment.open((BaseActivity) bridge.activity, bridge.photoResultListener, bundle);
    }

    @Override
    public void onDenied(boolean foreverDenied) {
        PermissionUtils.IPermissionCallback.super.onDenied(foreverDenied);
    }
}
