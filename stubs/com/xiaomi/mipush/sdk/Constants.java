/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): the delays in ms between retries
 * of a vendor push registration.
 */
package com.xiaomi.mipush.sdk;

public final class Constants {
    public static final int[] ASSEMBLE_PUSH_RETRY_DELAY = {2000, 4000, 8000};

    private Constants() {
    }
}
