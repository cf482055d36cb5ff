/*
 * Switch listener for the floating video setting. It stores the checked state and posts
 * EditorStartedEvent when the switch is turned off. When it is turned on without overlay
 * permission, it unchecks the switch and opens the system overlay permission screen for this
 * package.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class UserSettingFloatVideoCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UserSettingActivity activity;

    UserSettingFloatVideoCheckListener(UserSettingActivity ref) {
        activity = ref;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored before the permission check. Turning the switch on without permission first
        // writes true, then setChecked(false) fires this listener again, which writes false and
        // posts the event.
        PreferenceUtils.putBoolean("sp_key_open_float_video", isChecked);
        if (!isChecked) {
            EventBus.getDefault().post(new EventClass.EditorStartedEvent());
        } else {
            if (!PermissionUtils.checkSystemAlertWindow(activity)) {
                buttonView.setChecked(false);
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
            }
        }
    }
}
