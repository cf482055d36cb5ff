/*
 * Adapts the animation play queue template to barrage items. Each item is handled at prepare time,
 * where it may be dropped, shown, or reported back to the group's controller as finished.
 */
package com.evteria.live.video.view;

import com.common.base.BaseActivity;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

class BarrageSubscriber extends AnimationPlayControlTemplate {
    final GameBarrageViewGroup group;

    BarrageSubscriber(GameBarrageViewGroup gameBarrageViewGroup, BaseActivity activity, boolean isReverse, int maxQueueLength) {
        super(activity, isReverse, maxQueueLength);
        this.group = gameBarrageViewGroup;
    }

    @Override
    protected void onPlay(Object obj) {
        onBarrageMessageInternal((BarrageItem) obj);
    }

    @Override
    public void onPrepare(Object obj) {
        onBarrageMessage((BarrageItem) obj);
    }

    public void onBarrageMessage(BarrageItem item) {
        // An item that shouldSkip rejects returns with no call to the controller. onPlayEnd(null)
        // is reached only when the item is not skipped and tryDisplay returns false.
        if (!this.group.shouldSkip(item) && !this.group.tryDisplay(item)) {
            this.group.controller.onPlayEnd(null);
        }
    }

    /**
     * Empty here, so onPlay does nothing and all display work happens in onPrepare.
     */
    protected void onBarrageMessageInternal(BarrageItem item) {
    }
}
