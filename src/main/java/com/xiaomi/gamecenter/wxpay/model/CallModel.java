/*
 * Gives each payment result callback a numeric id and keeps it in one process-wide synchronized
 * map. The callback stays there until pop removes it, so callers can pass a plain long around and
 * fetch the callback once later.
 */
package com.xiaomi.gamecenter.wxpay.model;

import com.xiaomi.gamecenter.wxpay.PayResultCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class CallModel implements Serializable {
	
    /**
     * incrementAndGet makes the first id 1, so the 0 that add returns for a null callback never
     * names a stored entry.
     */
    private static AtomicLong value = new AtomicLong();
    private static Map map = Collections.synchronizedMap(new HashMap());

    public CallModel() {
    }

    /**
     * 新增回调
     */
    public static long add(PayResultCallback callback) {
        if (callback == null) {
            return 0L;
        }
        long callId = value.incrementAndGet();
        // The long is autoboxed to a Long key, which is why pop and isExist must look it up as a
        // Long too.
        map.put(callId, callback);
        return callId;
    }

    /**
     * 获取回调并删除
     */
    public static PayResultCallback pop(long callId) {
        // Returns null when the id was never added or was already popped.
        return (PayResultCallback) map.remove(Long.valueOf(callId));
    }

    public static boolean isExist(long callId) {
        return map.containsKey(callId);
    }

}
