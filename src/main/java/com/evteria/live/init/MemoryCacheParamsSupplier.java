package com.evteria.live.init;

import com.facebook.imagepipeline.c.aa;

/**
 * Always returns the same params object, fixed when Fresco is configured.
 */
final class MemoryCacheParamsSupplier implements com.facebook.common.internal.k {
    final aa memoryParams;

    MemoryCacheParamsSupplier(aa memoryParams) {
        this.memoryParams = memoryParams;
    }

    @Override
    public Object b() {
        return getMemoryParams();
    }

    public aa getMemoryParams() {
        return memoryParams;
    }
}
