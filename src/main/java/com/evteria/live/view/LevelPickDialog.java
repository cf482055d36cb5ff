/*
 * Shows an alert dialog holding a cyclic wheel of the levels 1 to 120 as strings, starting at the
 * level passed in. Each wheel change stores the chosen level, and the OK button hands the stored
 * level to the listener, while Cancel only cancels the dialog. Because level changes only in
 * onChanged, pressing OK without scrolling reports the constructor's default level.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

/**
 * 选择等级
 */
public class LevelPickDialog extends CommonAlertDialog implements DialogInterface.OnClickListener, DialogInterface.OnShowListener, WheelView.OnWheelChangedListener {
    /**
     * The constructor always overwrites this with defaultLevel, so the initial 10 never reaches
     * the listener.
     */
    private int level = 10;
    private final OnLevelPickedListener listener;
    WheelView wheel;
    ArrayWheelAdapter adapter;
    private String[] levels;

    public LevelPickDialog(Context context, OnLevelPickedListener listener, int defaultLevel) {
        super(context);

        this.level = defaultLevel;
        this.listener = listener;

        View contentView = LayoutInflater.from(context).inflate(R.layout.level_pick_layout, null);
        wheel = (WheelView) contentView.findViewById(R.id.level);
        wheel.addChangedListener(this);
        wheel.setCyclic(true);

        levels = buildRange(1, 120);
        adapter = new ArrayWheelAdapter(levels);
        wheel.setAdapter(adapter);
        // Example: defaultLevel 10 is found at index 9, since entry i holds the string of i + 1.
        wheel.setCurrentItem(indexOf(String.valueOf(this.level), levels));

        setCustomView(contentView);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), this);
        setOnShowListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private String[] buildRange(int start, int end) {
        if (start > end) {
            return null;
        }

        // The range is inclusive: start 1 and end 120 give count 120 and the entries "1" to "120".
        int count = end - start + 1;
        String[] range = new String[count];
        for (int i = 0; i < count; i++) {
            range[i] = String.valueOf(start + i);
        }

        return range;
    }

    private int indexOf(String value, String[] range) {
        if (TextUtils.isEmpty(value) || range == null) {
            return -1;
        }

        // The loop stops at the first entry equal to value, compared ignoring case.
        int index = 0;
        for (int length = range.length; index < length; index++) {
            if (value.equalsIgnoreCase(range[index])) {
                break;
            }
        }

        return index;
    }

    @Override
    public void onChanged(WheelView wheelGroup, int oldValue, int newValue) {
        // Repeated positions are skipped. The id check ignores any other wheel that reports to
        // this listener.
        if (oldValue == newValue) {
            return;
        }
        if (wheelGroup.getId() == R.id.level) {
            // The new index maps back to its level text and is parsed, so index 41 gives level 42.
            // The wheel is then set to that level's index and redrawn.
            level = Integer.valueOf(levels[newValue]);
            this.wheel.setCurrentItem(indexOf(String.valueOf(level), levels));
            this.wheel.invalidate();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button value falls through without action.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (this.listener != null) {
                    this.listener.onLevelPicked(level);
                }
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    public interface OnLevelPickedListener {
        void onLevelPicked(int level);
    }
}
