package com.evteria.live.common.cleanup;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Frees memory held for a screen that is going away: the decoded images of the image pipeline's
 * memory caches (disk caches stay).
 */
public class CleanupHelper {

    public static void cleanUp() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
