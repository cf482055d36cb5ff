/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): an ad event action, with the
 * monitor URLs it reports to.
 */
package com.xiaomi.analytics;

import java.util.ArrayList;
import java.util.List;

public class AdAction extends Action {
    private final String event;
    private final List<String> monitors = new ArrayList<>();

    AdAction(String event) {
        this.event = event;
    }

    @Override
    public AdAction addParam(String key, String value) {
        super.addParam(key, value);
        return this;
    }

    public AdAction addAdMonitor(List<String> urls) {
        if (urls != null) {
            monitors.addAll(urls);
        }
        return this;
    }
}
