/*
 * No-op subscriber for applyPatch's stream; all the work and fallbacks happen inside the stream
 * itself.
 */
package com.evteria.live.main.update;

import io.reactivex.functions.Consumer;

class EmptyConsumer implements Consumer<Object> {
    final BaseUpgradeManager manager;

    EmptyConsumer(BaseUpgradeManager baseUpgradeManager) {
        this.manager = baseUpgradeManager;
    }

    @Override
    public void accept(Object o) throws Exception {

    }
}
