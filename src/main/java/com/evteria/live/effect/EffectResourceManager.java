package com.evteria.live.effect;

import com.common.utils.ServiceLocator;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the downloaded files of an effect. An effect is ready when its folder under the app's
 * files dir (effect/&lt;id&gt;/) holds both the drop and the open animation.
 */
public class EffectResourceManager {
    private static final String DIR_NAME = "effect";
    private static final String DROP_FILE = "drop.webp";
    private static final String OPEN_FILE = "open.webp";

    private static final Map<Integer, EffectResource> cache = new HashMap<>();

    /**
     * Returns null while the effect's files are not there yet.
     */
    public static synchronized EffectResource getEffect(Integer effectId) {
        if (effectId == null) {
            return null;
        }
        EffectResource resource = cache.get(effectId);
        if (resource != null) {
            return resource;
        }
        File dir = new File(new File(ServiceLocator.getApplication().getFilesDir(), DIR_NAME), String.valueOf(effectId));
        File drop = new File(dir, DROP_FILE);
        File open = new File(dir, OPEN_FILE);
        if (!drop.exists() || !open.exists()) {
            return null;
        }
        resource = new EffectResource(effectId, drop.getAbsolutePath(), open.getAbsolutePath());
        cache.put(effectId, resource);
        return resource;
    }
}
