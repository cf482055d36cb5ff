/*
 * Static helpers around the push client's topic calls. Each one catches any Throwable from the
 * client and only logs it, so callers never see a failure.
 */
package com.evteria.live.push;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 推送 topic 的查询、订阅与取消订阅
 */
public class PushTopicHelper {

    /**
     * 是否订阅过某个topic
     *
     * @param context context
     * @param topic   话题
     * @return 是否包含
     */
    public static boolean containsTopic(Context context, String topic) {
        List<String> topicList = null;
        try {
            // If this call fails, topicList stays null and the method reports false, the same as
            // having no topics.
            topicList = MiPushClient.getAllTopic(context);
        } catch (Throwable throwable) {
            Logger.logMiLiveThrowable(throwable);
        }
        if (topicList != null && !topicList.isEmpty()) {
            for (String name : topicList) {
                // TextUtils.equals also treats two nulls as equal, so a null topic matches a null
                // entry in the list.
                if (TextUtils.equals(name, topic)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 订阅某个topic
     *
     * @param context context
     * @param topic   话题
     */
    public static void subscribeTopic(Context context, String topic) {
        try {
            // A failure is logged and swallowed, so the caller cannot tell whether the
            // subscription was requested.
            MiPushClient.subscribe(context, topic, null);
        } catch (Throwable throwable) {
            Logger.logMiLiveThrowable(throwable);
        }
    }

    /**
     * 取消订阅某个topic
     *
     * @param context context
     * @param topic   话题
     */
    public static void unsubscribeTopic(Context context, String topic) {
        try {
            // Called by the receiver after each game-topic message; errors are only logged, as for
            // subscribe.
            MiPushClient.unsubscribe(context, topic, null);
        } catch (Throwable throwable) {
            Logger.logMiLiveThrowable(throwable);
        }
    }
}
