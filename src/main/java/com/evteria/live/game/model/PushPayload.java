/*
 * Parses a push message's JSON content into display fields, plus trace and channel from a nested
 * appendInfo JSON string. Empty content or any parse failure leaves the remaining fields at their
 * defaults: null strings, zero ids and times, and shouldShow true.
 */
package com.evteria.live.game.model;

import android.text.TextUtils;

import com.common.log.Logger;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPayload {
    /**
     * Stays true unless the message is notified and not pass-through.
     */
    private boolean shouldShow = true;
    private String title;
    private String intro;
    private String url;
    private String icon;
    private JSONObject appendInfo;
    private long pubTime;
    private long pushId;
    private String trace;
    private String channel;

    /*解析MiPushMessage实体中的content字段*/
    public PushPayload(MiPushMessage contentEntity) {
        JSONObject pushData;
        String content = contentEntity.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                pushData = new JSONObject(content);
            } catch (JSONException extc) {
                Logger.logVerboseThrowable("TplMiPushData Invalid", extc);
                pushData = null;
            }

            if (pushData != null) {
                pushId = pushData.optLong("pushId");
                title = pushData.optString("title");
                intro = pushData.optString("intro");
                icon = pushData.optString("icon");
                url = pushData.optString("url");
                pubTime = pushData.optLong("pubTime");

                if (0 == contentEntity.getPassThrough() && contentEntity.isNotified()) {
                    shouldShow = false;
                }

                // appendInfo arrives as a string holding JSON, so it is parsed separately; an
                // empty value returns early and leaves trace and channel null.
                String info = pushData.optString("appendInfo");
                if (TextUtils.isEmpty(info)) {
                    return;
                }

                try {
                    appendInfo = new JSONObject(info);
                } catch (JSONException extc) {
                    // After a bad appendInfo, trace and channel stay null, while the top-level
                    // fields parsed above are kept.
                    appendInfo = null;
                    Logger.logVerboseThrowable("TplPushAppendInfo Invalid", extc);
                }

                if (appendInfo != null) {
                    trace = appendInfo.optString("trace");
                    channel = appendInfo.optString("channel");
                }
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getUrl() {
        return url;
    }

    public long getPushId() {
        return pushId;
    }
}
