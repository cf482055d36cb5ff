/*
 * Counts null, empty and whitespace-only text as empty, and calls a receipt invalid exactly when
 * it is empty in that sense.
 */
package com.evteria.live.recharge.wallet;

import android.text.TextUtils;

/**
 * 字符串校验：判断内容、收据是否为空白。
 */
public class ReceiptValidator {

    /**
     * null、空串或只有空白都算空
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0;
    }

    /**
     * 空的收据无法校验，视为无效
     */
    public static boolean isInvalid(String receipt) {
        return isEmpty(receipt);
    }
}
