/*
 * Receives push SDK callbacks, logs each one, and forwards every one to a shared
 * MiPushMessageReceiver as well as to the superclass. Pass-through and notification-click messages
 * are also reported as clicked. When their topic starts with the game prefix, they go to a
 * subclass hook, after which that topic is unsubscribed, so each game topic is handled once.
 * Register results first go to the abstract onReceivePassTroughMessage. Subclasses supply the
 * three abstract hooks.
 */
package com.evteria.live.push;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.milink.sdk.mipush.receiver.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 处理推送相关消息
 *
 */
public abstract class LivePushMessageReceiverDelegate extends PushMessageReceiver {
    public static final String TAG = "LivePushMessageReceiverDelegate";

    // 游戏相关的 topic 前缀
    private static final String GAME_TOPIC_PREFIX = "game_";

    /**
     * One forwarding receiver per instance, used by all five callbacks.
     */
    private MiPushMessageReceiver mDelegate = new MiPushMessageReceiver();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Logger.logWarnTagged(TAG, "onReceivePassThroughMessage context=" + context + " miPushMessage=" + miPushMessage);
        super.onReceivePassThroughMessage(context, miPushMessage);

        // 调用推送服务方法，上报消息点击事件
        try {
            // Reported on pass-through delivery as well; any exception is only logged, so
            // forwarding and topic handling still run.
            MiPushClient.reportMessageClicked(context, miPushMessage);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }

        // 交给代理接收器处理
        if (mDelegate != null) {
            // Runs before the null check below, so the superclass and this receiver are still
            // called when the message is null.
            mDelegate.onReceivePassThroughMessage(context, miPushMessage);
        }

        if (miPushMessage == null) {
            return;
        }

        // 如果是游戏相关的消息，那么调用游戏相关的方法处理，并取消订阅该 topic
        String topic = miPushMessage.getTopic();
        // The prefix test is case-sensitive: "game_42" matches, "Game_42" does not; the subclass
        // hook runs before the unsubscribe.
        if (!TextUtils.isEmpty(topic) && topic.startsWith(GAME_TOPIC_PREFIX)) {
            onReceiveGamePassTroughMessage(context, miPushMessage, topic);
            PushTopicHelper.unsubscribeTopic(context, topic);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Logger.logWarnTagged(TAG, "onNotificationMessageClicked context=" + context + " miPushMessage=" + miPushMessage);
        super.onNotificationMessageClicked(context, miPushMessage);

        // 调用推送服务方法，上报消息点击事件
        try {
            MiPushClient.reportMessageClicked(context, miPushMessage);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }

        // 交给代理接收器处理
        if (mDelegate != null) {
            mDelegate.onNotificationMessageClicked(context, miPushMessage);
        }

        if (miPushMessage == null) {
            return;
        }

        // 如果是游戏相关的消息，那么调用游戏相关的方法处理，并取消订阅该 topic
        String topic = miPushMessage.getTopic();
        // Same rule as for pass-through messages, but routed to onGameMessageClicked.
        if (!TextUtils.isEmpty(topic) && topic.startsWith(GAME_TOPIC_PREFIX)) {
            onGameMessageClicked(context, miPushMessage, topic);
            PushTopicHelper.unsubscribeTopic(context, topic);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Logger.logWarnTagged(TAG, "onNotificationMessageArrived context=" + context + " miPushMessage=" + miPushMessage);
        // Arrival only logs and forwards: no click report and no game-topic handling.
        super.onNotificationMessageArrived(context, miPushMessage);

        // 交给代理接收器处理
        if (mDelegate != null) {
            mDelegate.onNotificationMessageArrived(context, miPushMessage);
        }
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        Logger.logWarnTagged(TAG, "onReceiveMessage context=" + context + " miPushMessage=" + miPushMessage);
        super.onReceiveMessage(context, miPushMessage);

        // 交给代理接收器处理
        if (mDelegate != null) {
            mDelegate.onReceiveMessage(context, miPushMessage);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Logger.logWarnTagged(TAG, "onReceiveRegisterResult context=" + context + " miPushCommandMessage=" + miPushCommandMessage);
        // Here the subclass hook runs first and super runs last, the reverse of the message
        // callbacks above, which call super first.
        onReceivePassTroughMessage(miPushCommandMessage);

        // 交给代理接收器处理
        if (mDelegate != null) {
            mDelegate.onReceiveRegisterResult(context, miPushCommandMessage);
        }
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Logger.logWarnTagged(TAG, "onCommandResult context=" + context + " miPushCommandMessage=" + miPushCommandMessage);

        // 交给代理接收器处理
        if (mDelegate != null) {
            mDelegate.onCommandResult(context, miPushCommandMessage);
        }

        // Only the shared receiver and the superclass see command results; no subclass hook is
        // called.
        super.onCommandResult(context, miPushCommandMessage);
    }

    /**
     * 处理推送服务返回的注册结果消息
     */
    protected abstract void onReceivePassTroughMessage(MiPushCommandMessage miPushCommandMessage);

    /**
     * 根据 miPushMessage 的相关信息，处理游戏相关消息点击事件
     */
    protected abstract void onGameMessageClicked(Context context, MiPushMessage miPushMessage, String topic);

    /**
     * 根据 miPushMessage 的相关信息，处理游戏相关的消息
     */
    protected abstract void onReceiveGamePassTroughMessage(Context context, MiPushMessage miPushMessage, String topic);
}
