package com.evteria.live.video.view.bottom.panel;

import android.view.View;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.settings.UserPreferences;

/**
 * Reads the saved beauty level off the UI thread and selects it on the magic panel, which moves
 * the four bars to that level's presets.
 */
class BeautyLevelLoadTask implements RxUtils.RxTaskCallback<Integer> {
    final MagicControlPanel panel;

    BeautyLevelLoadTask(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public Integer doInBackground() {
        // Saved by the level click handler under this key; the panel's current level is the
        // default.
        return UserPreferences.getInt2("MAGIC_BEAUTI_LEVEL", panel.beautifyLevel);
    }

    @Override
    public void onResult(Integer level) {
        if (level == null || level < 0 || level >= panel.beautifyLevelLayout.getChildCount()) {
            return;
        }
        View child = panel.beautifyLevelLayout.getChildAt(level);
        child.performClick();
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}
