/*
 * Success consumer of startSync's subscription. For each item, which is the single empty string
 * emitted after syncExpressionList, it posts an ExpressionReloadEvent with the owner's scene on
 * the sync thread; the string itself is ignored.
 */
package com.evteria.live.expression.cache;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ReloadAllConsumer implements Consumer {

    final ExpressionCacheManager owner;

    ReloadAllConsumer(ExpressionCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        onReloadAll((String) o);
    }

    public void onReloadAll(String key) throws Exception {
        Logger.logDebugTagged(ExpressionCacheManager.TAG, "ReloadAll onNext");
        EventBus.getDefault().post(new EventClass.ExpressionReloadEvent(owner.scene));
    }
}
