/*
 * Stand-in for the Xiaomi analytics SDK (not served by any registry): a logged event; IdType says
 * which device id it is keyed by.
 */
package com.xiaomi.analytics;

public class LogEvent {
    public enum IdType {
        TYPE_ANDROID_ID
    }
}
