package com.evteria.live.editor.recorder.adapter.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import com.evteria.live.editor.recorder.adapter.BaseBtnAdapter;

/**
 * A tool of the record screen's side menu (switch camera, beauty, effects, countdown): its view
 * id, icon and name, and whether it is busy loading.
 */
public class RecordEffectItem extends BaseBtnAdapter.BtnItem {
    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int textRes;
    public boolean loading;

    public RecordEffectItem(@IdRes int id, @DrawableRes int iconRes, @StringRes int textRes) {
        super(id);
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
