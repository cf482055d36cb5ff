/*
 * Holds a memory budget derived from the heap limit and the default image decode options.
 */
package com.common.image.fresco.config;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

public class MemoryConfig {

    public final static int maxMemory = (int) Runtime.getRuntime().maxMemory();

    /**
     * One eighth of the maximum heap; for example, 256 MB gives 32 MB.
     */
    public final static int cacheSize = maxMemory / 8;

    public static ImageDecodeOptions defaultDecodeOptions() {
        return ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build();
    }
}
