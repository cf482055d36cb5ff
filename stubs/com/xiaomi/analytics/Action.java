/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): one tracked action and its
 * parameters.
 */
package com.xiaomi.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Action {
    protected final Map<String, Object> params = new LinkedHashMap<>();

    public Action addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
