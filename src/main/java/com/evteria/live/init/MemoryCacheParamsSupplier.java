/*
 * Hands Fresco a fixed set of bitmap memory-cache limits. The params are captured at construction,
 * and get returns that same object every time.
 */
package com.evteria.live.init;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

final class MemoryCacheParamsSupplier implements com.facebook.common.internal.Supplier {
    final MemoryCacheParams memoryParams;

    MemoryCacheParamsSupplier(MemoryCacheParams memoryParams) {
        this.memoryParams = memoryParams;
    }

    @Override
    public Object get() {
        return getMemoryParams();
    }

    public MemoryCacheParams getMemoryParams() {
        return memoryParams;
    }
}
