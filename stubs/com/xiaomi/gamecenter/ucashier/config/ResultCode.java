/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the result codes of a cashier
 * payment and their messages.
 */
package com.xiaomi.gamecenter.ucashier.config;

import java.util.HashMap;
import java.util.Map;

public final class ResultCode {
    public static final int PAY_SUCCESS = 901;
    public static final int PAY_FAILED = 902;
    public static final int PAY_CANCEL = 903;
    public static final int NET_ERROR = 905;
    public static final int QUERY_TIMEOUT = 906;

    public static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        errorMap.put(PAY_SUCCESS, "支付成功");
        errorMap.put(PAY_FAILED, "支付失败");
        errorMap.put(PAY_CANCEL, "取消支付");
        errorMap.put(NET_ERROR, "网络错误");
        errorMap.put(QUERY_TIMEOUT, "查询订单超时");
    }

    private ResultCode() {
    }
}
