/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): makes actions.
 */
package com.xiaomi.analytics;

public final class Actions {
    private Actions() {
    }

    public static AdAction newAdAction(String event) {
        return new AdAction(event);
    }
}
