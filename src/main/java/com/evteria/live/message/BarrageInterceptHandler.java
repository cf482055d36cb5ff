/*
 * Handles a barrage the server intercepted by logging its mode, sender and notice. The notice
 * appears as a toast only when the sender equals the current account's id and the notice is
 * non-empty.
 */
package com.evteria.live.message;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.model.BarrageMsg;

/**
 * 被服务器拦截的弹幕：不上屏，只把拦截提示告诉发送者本人。
 */
public class BarrageInterceptHandler {
    private static final String TAG = "BarrageInterceptHandler";

    public static void handleIntercept(BarrageMsg msg, String interceptMsg, int mode) {
        // A null message returns before logging.
        if (msg == null) {
            return;
        }
        Logger.logWarnTagged(TAG, "intercept mode=" + mode + " sender=" + msg.getSender() + " msg=" + interceptMsg);
        // 只有自己发的弹幕被拦截时才提示
        if (msg.getSender() == AccountManager2.getInstance().getUuidAsLong()
                && !TextUtils.isEmpty(interceptMsg)) {
            ServiceLocator.getToastUtil().showToast(interceptMsg);
        }
    }
}
