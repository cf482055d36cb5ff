/*
 * Dialog button handler that reads the typed text as a bitrate in kilobits per second, stores it
 * in UserSettingActivity's static bitrateKbps and relabels the activity's bitrate button with the
 * new value.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.common.log.MyLog;

class BitrateInputDialogListener implements DialogInterface.OnClickListener {
    final UserSettingActivity activity;
    final EditText input;

    BitrateInputDialogListener(UserSettingActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String value = input.getText().toString();
        // Empty input leaves the stored bitrate and label unchanged; non-numeric or out-of-range
        // text makes parseInt throw, which is only logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                UserSettingActivity.bitrateKbps = Integer.parseInt(value);
                activity.setBitrateButton.setText("码率设置: " + UserSettingActivity.bitrateKbps + "Kb");
            } catch (Exception e) {
                MyLog.logThrowable(e);
            }
        }
        // The dialog is dismissed on every path, including after a parse failure.
        dialog.dismiss();
    }
}
