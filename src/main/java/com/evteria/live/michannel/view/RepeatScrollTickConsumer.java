/*
 * Starts the repeat-scroll animator on each timer tick.
 */
package com.evteria.live.michannel.view;

import io.reactivex.functions.Consumer;

class RepeatScrollTickConsumer implements Consumer {
    final RepeatScrollView view;

    RepeatScrollTickConsumer(RepeatScrollView view) {
        this.view = view;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.onTick((Long) value);
    }

    public void onTick(Long o) throws Exception{
        // A tick that arrives while the animator is still running is ignored. A missing animator
        // also makes the tick a no-op.
        if (view.animator != null && !view.animator.isRunning()) {
            view.animator.start();
        }
    }
}
