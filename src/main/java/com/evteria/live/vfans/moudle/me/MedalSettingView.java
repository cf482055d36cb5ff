package com.evteria.live.vfans.moudle.me;

import com.common.utils.rx.LifecycleBinder;

import java.util.List;

/**
 * The medal settings screen as its presenter sees it: one text per level, and the result of a save.
 */
public interface MedalSettingView extends LifecycleBinder {
    /**
     * levels[0] is level 1; null when the texts could not be loaded.
     */
    void setLevelTexts(List<String> levels);

    void setSaving(Boolean result);
}
