package com.evteria.live.gift.play;

import com.common.log.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drops a consume step the full (or shut down) executor of an AnimationPlayControlTemplate
 * refuses; the item stays queued for the next consumeNext.
 */
class PlayRejectedHandler implements RejectedExecutionHandler {
    private final AnimationPlayControlTemplate<?> template;

    PlayRejectedHandler(AnimationPlayControlTemplate<?> template) {
        this.template = template;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logger.logWarnTagged("AnimationPlayControlTemplate",
                template.getClass().getSimpleName() + " rejected a consume step, executor shutdown = " + executor.isShutdown());
    }
}
