package com.evteria.live.recharge.channel;

import android.util.SparseArray;

/**
 * Maps the integer response codes read from billing Bundles and Intents to named constants.
 * UNKNOWN (-1) is the usual fallback for unmapped codes.
 */
enum BillingResponseCode {
    UNKNOWN(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    ;

    /**
     * Built once during class initialisation from values(), keyed by code, so each fromCode call
     * is a single SparseArray lookup.
     */
    private static SparseArray<BillingResponseCode> rspCodeMap = buildRspCodeMap();

    private int code;

    BillingResponseCode(int code) {
        this.code = code;
    }

    private static SparseArray<BillingResponseCode> buildRspCodeMap() {
        SparseArray<BillingResponseCode> map = new SparseArray<>();
        BillingResponseCode[] rspCode = BillingResponseCode.values();
        for (BillingResponseCode code : rspCode) {
            map.put(code.code, code);
        }
        return map;
    }

    /**
     * Returns defaultRspCode for any unmapped value. For example, fromCode(42, UNKNOWN) gives
     * UNKNOWN, while fromCode(1, UNKNOWN) gives USER_CANCELED.
     */
    public static BillingResponseCode fromCode(int code, BillingResponseCode defaultRspCode) {
        BillingResponseCode rspCode = rspCodeMap.get(code);
        if (rspCode == null) {
            return defaultRspCode;
        }
        return rspCode;
    }

    public int getCode() {
        return code;
    }
}
