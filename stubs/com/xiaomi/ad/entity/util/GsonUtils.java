/*
 * Stand-in for the MIUI ad SDK (not served by any registry): reads an entity from JSON (only
 * fields marked @Expose); bad JSON gives null and a log line under the entity's tag.
 */
package com.xiaomi.ad.entity.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class GsonUtils {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private GsonUtils() {
    }

    public static <T> T fromJsonString(Class<T> type, String json, String tag) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.e(tag, "fromJsonString", e);
            return null;
        }
    }
}
