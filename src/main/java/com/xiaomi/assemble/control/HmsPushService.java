package com.xiaomi.assemble.control;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.xiaomi.mipush.sdk.HWPushHelper;

/**
 * 接收HMS的Token刷新和透传消息
 */
public class HmsPushService extends HmsMessageService {
    private static final String TAG = "ASSEMBLE_PUSH-hps";

    /**
     * token刷新
     * see HmsPushManager#uploadTokenIfNeed
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.i(TAG, "onNewToken:" + s);

        // Shares the same synced check and caching as tokens from getToken.
        HmsPushManager.uploadTokenIfNeed(this, s);
    }

    /**
     * onMessageReceived is called when a message is received from hms core.
     * Messages with a data payload are passed on to HWPushHelper.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Log.i(TAG, "message received..." + message.getMessageId());

        // Only messages with a non-empty data payload are forwarded; notification-only messages
        // are just logged by the base class.
        if (message.getData().length() > 0) {
            Log.i(TAG, "Message data payload: " + message.getData());
            // Notification body is logged only; the helper receives the data string alone.
            if (message.getNotification() != null) {
                Log.i(TAG, "Message Notification Body: " + message.getNotification().getBody());
            }
            HWPushHelper.notifyHmsPassThoughMessageArrived(this, message.getData());
        }
    }
}
