package com.evteria.live.init;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Registered with Fresco's memory-trimmable registry: when memory runs low it drops the images
 * Fresco holds in memory.
 */
final class FrescoMemoryListener implements com.facebook.common.memory.MemoryTrimmable {

    @Override
    public void trim(MemoryTrimType trimType) {
        Fresco.getImagePipeline().clearMemoryCaches();
    }
}
