package com.evteria.live.view.WheelPicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;

import java.util.Locale;

/**
 * Picks the start or end of the do-not-disturb period. The caller sets the picker as content and
 * the target and fromTime fields before each show; when the dialog closes, the picked time
 * ("HH:mm") is written into the target and stored.
 */
public class TimePickerDialog extends Dialog {
    public static final String KEY_FROM_TIME = "setting_noti_no_disturb_fromTime";
    public static final String KEY_TO_TIME = "setting_noti_no_disturb_toTime";

    public TextView target;
    public boolean fromTime;
    private WheelTimePicker picker;

    public TimePickerDialog(Context context, TextView target) {
        super(context);
        this.target = target;
        setOnShowListener(dialog -> showTargetTime());
        setOnDismissListener(dialog -> saveTime());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view instanceof WheelTimePicker) {
            picker = (WheelTimePicker) view;
        }
    }

    /** Starts the wheels at the time the target shows. */
    private void showTargetTime() {
        if (picker == null || target == null) {
            return;
        }
        String text = target.getText() == null ? "" : target.getText().toString();
        String[] parts = text.split(":");
        if (parts.length == 2) {
            try {
                picker.setCurrentTime(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
            } catch (NumberFormatException ignored) {
                // Not a time: the wheels keep their values.
            }
        }
    }

    private void saveTime() {
        if (picker == null || target == null) {
            return;
        }
        String time = String.format(Locale.US, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
        if (TextUtils.equals(time, target.getText())) {
            return;
        }
        target.setText(time);
        PreferenceUtils.putString(fromTime ? KEY_FROM_TIME : KEY_TO_TIME, time);
    }
}
