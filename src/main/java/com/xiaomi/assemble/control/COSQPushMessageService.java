/*
 * Receives data messages delivered by the HeyTap push library and forwards each message's content
 * string to COSPushHelper.onPassThoughMessageCome as a pass-through message. Creation,
 * startService calls and every message are logged as warnings under a shared tag.
 */
package com.xiaomi.assemble.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.common.log.Logger;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.xiaomi.mipush.sdk.COSPushHelper;

public class COSQPushMessageService extends DataMessageCallbackService  {
    private static final String TAG = "ASSEMBLE_PUSH-oppo";


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logWarnTagged(TAG,"COSQPushMessageService onCreate");
    }

    @Override
    public ComponentName startService(Intent service) {
        Logger.logWarnTagged(TAG,"COSQPushMessageService startService");
       return super.startService(service);
    }

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // The superclass handling runs first; only afterwards is the content logged and handed on
        // with the receiving context.
        super.processMessage(context, dataMessage);
        Logger.logWarnTagged(TAG, "processMessage: " + dataMessage.getContent());
        COSPushHelper.onPassThoughMessageCome(context, dataMessage.getContent());
    }

}
