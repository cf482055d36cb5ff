/*
 * Static error logger that writes to android.util.Log under TAG only while isOpenSource is set.
 */
package com.lanmera.xlog;

import android.util.Log;

public class XLog {

    private static String TAG;
    private static boolean isOpenSource;

    public static void error(String error) {
        if (isOpenSource) {
            Log.e(TAG, error);
        }
    }
}
