/*
 * Stand-in for the Xiaomi push SDK (not served by any registry): the push client. Topic
 * subscriptions are kept on this machine (in the app's shared preferences), so getAllTopic()
 * answers what was subscribed; nothing is sent to a push server. Clicks reported on messages are
 * accepted and dropped.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_TOPICS = "topics";

    private MiPushClient() {
    }

    public static List<String> getAllTopic(Context context) {
        return new ArrayList<>(topics(context));
    }

    public static void subscribe(Context context, String topic, String category) {
        Set<String> topics = new HashSet<>(topics(context));
        topics.add(topic);
        prefs(context).edit().putStringSet(KEY_TOPICS, topics).apply();
    }

    public static void unsubscribe(Context context, String topic, String category) {
        Set<String> topics = new HashSet<>(topics(context));
        topics.remove(topic);
        prefs(context).edit().putStringSet(KEY_TOPICS, topics).apply();
    }

    public static void reportMessageClicked(Context context, MiPushMessage message) {
    }

    private static Set<String> topics(Context context) {
        return prefs(context).getStringSet(KEY_TOPICS, new HashSet<>());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
