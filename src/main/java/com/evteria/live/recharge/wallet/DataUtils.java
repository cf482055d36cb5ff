package com.evteria.live.recharge.wallet;

import android.text.TextUtils;

/**
 * Small checks on values that come back from the server.
 */
public class DataUtils {

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(CharSequence value) {
        return TextUtils.isEmpty(value);
    }
}
