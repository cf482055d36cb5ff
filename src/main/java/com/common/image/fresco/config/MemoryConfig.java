package com.common.image.fresco.config;

import com.facebook.imagepipeline.common.b;

public class MemoryConfig {

    public final static int maxMemory = (int) Runtime.getRuntime().maxMemory();

    /**
     * One eighth of the heap limit; a 256 MB limit gives 32 MB.
     */
    public final static int cacheSize = maxMemory / 8;

    public static b defaultDecodeOptions() {
        return b.b().a(true).j();
    }
}
