/*
 * Handles callbacks from the push SDK's receiver base class. A notification click is logged with
 * its message id and skip content, and the message params are passed to FTOSPushHelper. A
 * registration id is logged and, when non-empty, uploaded through FTOSPushHelper.
 */
package com.xiaomi.assemble.control;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.FTOSPushHelper;

public class FTOSPushMessageReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "ASSEMBLE_PUSH-fto";

    /**
     * 通知消息点击的回调
     *
     * @param context 应用上下文.
     * @param message 通知消息详情.
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        String customContent = message.getSkipContent();
        String content = "通知点击 msgId " + message.getMsgId() + " ;customContent=" + customContent;
        Logger.logWarn(TAG + content);
        // Only the params map goes to the helper; the skip content is only logged.
        FTOSPushHelper.notifyFTOSNotificationClicked(context, message.getParams());
    }

    /**
     * 获取RegId 的结果
     *
     * @param context 应用上下文.
     * @param regId   用户注册id.
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Logger.logWarn(TAG + " onReceiveRegId regId = " + regId);
        // TextUtils.isEmpty is true for both null and "", so neither of these is uploaded.
        if (!TextUtils.isEmpty(regId)) {
            //把此regId上传
            FTOSPushHelper.uploadToken(context, regId);
        }
    }
}
