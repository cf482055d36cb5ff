package com.evteria.live.editor.recorder.panel.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import com.evteria.live.editor.recorder.adapter.BaseBtnAdapter;

/**
 * A button of an editor panel: its view id (what the panel's click handler sees), its name and
 * its icon.
 */
public class EditorBtnItem extends BaseBtnAdapter.BtnItem {
    @StringRes
    public final int textRes;
    @DrawableRes
    public final int iconRes;

    public EditorBtnItem(@IdRes int key, @StringRes int textRes, @DrawableRes int iconRes) {
        super(key);
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
