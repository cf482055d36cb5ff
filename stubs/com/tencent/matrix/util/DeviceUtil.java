/*
 * Stand-in for Tencent Matrix's DeviceUtil (not served by any registry): whether this process runs
 * a 64-bit runtime.
 */
package com.tencent.matrix.util;

import android.os.Process;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean is64BitRuntime() {
        return Process.is64Bit();
    }
}
