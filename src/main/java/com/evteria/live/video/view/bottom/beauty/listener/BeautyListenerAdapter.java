/*
 * Adapter with empty defaults for beauty selection, category changes, full preset changes and
 * expression listener registration. The makeup and effect flags default to false, and getItemName
 * and getEffectManager default to null. A subclass that does not override them turns those
 * features off.
 */
package com.evteria.live.video.view.bottom.beauty.listener;

import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyEnum;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

public abstract class BeautyListenerAdapter{

    public void onItemSelected(BeautyItem item, MakeupItem subItem) {
    }

    /**
     * Gives the category, an integer mode, a strength and a string value for one change.
     */
    public void onBeautyChanged(BeautyEnum type, int mode, float strength, String value) {
    }

    public void onFullBeautyChanged(FullBeautyItem beautyItem) {
    }

    public void addListener(ExpressionEx expression) {
    }

    public void removeListener(ExpressionEx expression) {
    }

    public boolean isMakeupEnabled() {
        return false;
    }

    public boolean isEffectEnabled() {
        return false;
    }

    public String getItemName() {
        return null;
    }

    public ExpressionCacheManager getEffectManager() {
        return null;
    }
}
