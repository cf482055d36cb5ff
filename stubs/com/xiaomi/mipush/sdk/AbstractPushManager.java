/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): a vendor push channel the SDK can
 * register with and unregister from.
 */
package com.xiaomi.mipush.sdk;

public interface AbstractPushManager {
    void register();

    void unregister();
}
