/*
 * Keeps payment result callbacks in a static synchronized map keyed by ids from a shared counter,
 * so a callback can be handed around as a long id and taken back at most once. All state is
 * static, so serializing an instance carries none of it.
 */
package com.xiaomi.gamecenter.ucashier.c;

import com.xiaomi.gamecenter.ucashier.PayResultCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class CallbackRegistry implements Serializable {
    //自增长
    private static AtomicLong requestIdCounter = new AtomicLong();
    //缓存
    private static Map<Long, PayResultCallback> callbacks = Collections.synchronizedMap(new HashMap<Long, PayResultCallback>());

    /**
     * 注册
     *
     * @param callback 支付结果回调接口
     * @return 请求ID
     */
    public static long register(PayResultCallback callback) {
        // A null callback is not stored and gets 0; real ids start at 1 because the counter begins
        // at 0 and is incremented before use.
        if (callback == null) {
            return 0;
        }
        long requestId = requestIdCounter.incrementAndGet();
        callbacks.put(requestId, callback);
        return requestId;
    }

    /**
     * 取回
     *
     * @param requestId 请求ID
     * @return 支付结果回调接口
     */
    public static PayResultCallback take(long requestId) {
        // Removes as it returns, so a second take for the same id, or an unknown id, yields null.
        return callbacks.remove(requestId);
    }

    /**
     * 是否被注册
     *
     * @param requestId 请求ID
     * @return 是否被注册
     */
    public static boolean isRegistered(long requestId) {
        return callbacks.containsKey(requestId);
    }
}
