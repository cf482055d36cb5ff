package com.evteria.live.gift.play;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the consumer thread of an AnimationPlayControlTemplate, named after the template's class.
 */
class PlayThreadFactory implements ThreadFactory {
    private final AnimationPlayControlTemplate<?> template;

    PlayThreadFactory(AnimationPlayControlTemplate<?> template) {
        this.template = template;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AnimationPlayControl-" + template.getClass().getSimpleName());
    }
}
