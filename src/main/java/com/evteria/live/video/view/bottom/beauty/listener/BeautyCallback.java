/*
 * Beauty panel callbacks with no-op defaults, so subclasses override only what they need. The
 * getters return null unless overridden, so callers must check for null.
 */
package com.evteria.live.video.view.bottom.beauty.listener;

import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

import java.util.Set;

public abstract class BeautyCallback {

    public void onItemChanged(BeautyItem item, MakeupItem subItem) {
    }

    public void onReset() {
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public void notifyChanged() {
    }

    public Set<BeautyItem> getBeautyItems() {
        return null;
    }

    public FullBeautyItem getFullBeautyItem() {
        return null;
    }
}
