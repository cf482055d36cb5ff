/*
 * A process-wide singleton that posts local notifications. dispatch runs each MessageNotification
 * through a fixed chain of NotifyStrategy checks on the RxJava computation scheduler and posts it
 * only if the chain allows. It also keeps an unread counter per notification id in a static map:
 * MessageNotification.build increments it, and cancel or clearAll reset it. It owns the channels
 * and a fixed download-progress notification as well. createChannels must run before posting on
 * API 26 and above, because the channel ids used here and in MessageNotification are created only
 * there.
 */
package com.evteria.live.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.strategy.AppBackgroundStrategy;
import com.evteria.live.notification.strategy.GroupNotifyStrategy;
import com.evteria.live.notification.strategy.NotifyStrategy;
import com.evteria.live.notification.strategy.SoundVibrateStrategy;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 本地通知中心:
 * NotificationCenter分发消息给NotifyStrategy选择通知策略，然后具体消息通知类{@link MessageNotification}发通知
 */
@SuppressLint("RestrictedApi")
public class NotificationCenter {
    /**
     * Keyed by notification id; an id with no entry reads as zero.
     */
    private static final ConcurrentMap<Integer, Integer> unreadCounts = new ConcurrentHashMap<>();
    private static NotificationCenter INSTANCE = new NotificationCenter();

    private List<NotifyStrategy> strategies = new ArrayList<>();
    private NotificationManager notificationManager;

    private NotificationCenter() {
        // Order matters here. The background check runs first, so a foreground app with an
        // unlocked screen stops the chain before sound preferences or group settings are read.
        strategies.add(new AppBackgroundStrategy());
        strategies.add(new SoundVibrateStrategy());
        strategies.add(new GroupNotifyStrategy());
        notificationManager = (NotificationManager) ServiceLocator.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationCenter getInstance() {
        return INSTANCE;
    }

    /**
     * step1: 分发消息给NotifyStrategy选择通知策略
     * step2: 具体消息通知类{@link MessageNotification}发通知
     */
    public void dispatch(MessageNotification messageNotification) {
        Observable.just(messageNotification).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(notification -> {
            boolean flag = true;
            for (NotifyStrategy strategy : strategies) {
                // A strategy applies only if its sources contain the message's origin, and the
                // first false stops the loop. If no strategy applies, flag stays true and the
                // notification is posted.
                if (strategy.getSources() != null && strategy.getSources().contains(notification.getFrom())) {
                    flag = strategy.shouldNotify(notification);
                    if (!flag) {
                        break;
                    }
                }
            }
            if (flag) {
                Context applicationContext = ServiceLocator.getApplication().getApplicationContext();
                // build() is called only for messages that pass the chain, so the unread count
                // grows only for notifications that are actually posted.
                NotificationManagerCompat.from(applicationContext).notify(notification.getId(),
                        notification.build());
            }
        });
    }

    /**
     * Any exception from these three steps is logged and swallowed. A failure in cancelAll skips
     * both the counter reset and the PacketSender call.
     */
    public void clearAll() {
        try {
            notificationManager.cancelAll();
            unreadCounts.clear();
            PacketSender.getInstance().clearUnreadNotifications();
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Removing the counter means the next notification with this id starts counting again from 1.
     */
    public void cancel(int id) {
        notificationManager.cancel(id);
        unreadCounts.remove(id);
    }

    public void showDownloadProgress(String progressText) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // wali_channel_02 is the low-importance channel, with vibration and lights off, that
            // createChannels sets up.
            builder = new Notification.Builder(LiveApplication.getInstance().getApplicationContext(), "wali_channel_02");
        } else {
            builder = new Notification.Builder(LiveApplication.getInstance().getApplicationContext());
        }
        builder.setContentText(progressText);
        builder.setContentTitle(LiveApplication.getInstance().getApplicationContext().getString(R.string
                .update_downloading));
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setAutoCancel(true);
        builder.setDefaults(0);
        // The fixed id 1001 means each call replaces the previous progress text instead of adding
        // a new notification, and defaults of 0 keep it silent.
        notificationManager.notify(1001, builder.build());
    }

    public int getUnreadCount(int id) {
        if (unreadCounts.get(id) != null) {
            return unreadCounts.get(id);
        }
        return 0;
    }

    public void setUnreadCount(int id, int count) {
        unreadCounts.put(id, count);
    }

    public static void createChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Three channels are created: normal at default importance, wali_channel_02 at low
        // importance with no vibration or lights, and wali_channel_03 at high importance, which
        // message notifications use.
        NotificationChannel notificationChannel = new NotificationChannel("normal", "直播通知", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) ServiceLocator.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        notificationChannel = new NotificationChannel("wali_channel_02", "low", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(notificationChannel);
        notificationChannel = new NotificationChannel("wali_channel_03", "high", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
