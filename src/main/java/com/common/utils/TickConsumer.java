/*
 * Callback run on each emission: the value is cast to Long and otherwise ignored, and the owner's
 * canTick is checked for the target; only when it allows does the result of tick go into the
 * owner's value field.
 */
package com.common.utils;

import io.reactivex.functions.Consumer;

class TickConsumer implements Consumer<Object> {
    final BuildConfigUtils.RxTaskCallback owner;
    final Object target;

    TickConsumer(BuildConfigUtils.RxTaskCallback rxTaskCallback, Object tickTarget) {
        this.owner = rxTaskCallback;
        this.target = tickTarget;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onTick((Long) obj);
    }

    public void onTick(Long aLong) {
        if (!owner.canTick(target)) {
            return;
        }
        owner.value = owner.tick(target);
    }
}
