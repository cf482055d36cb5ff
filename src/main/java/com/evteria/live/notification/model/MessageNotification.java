/*
 * Wraps a NotificationCompat.Builder together with the id, origin, sound and vibrate flags and
 * intent of one message. The nested Builder fills these in and returns the object. Strategies may
 * then change the title and sound flags before NotificationCenter calls build, which produces the
 * platform Notification and raises the per-id unread count held in NotificationCenter. Each build
 * call adds one to that count, so it should run once per posted notification.
 */
package com.evteria.live.notification.model;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * MessageNotification和{@link NotificationFrom}和具体的策略{@link com.evteria.live.notification.strategy.NotifyStrategy}有关系
 * 有一个策略处理类，会判断某条消息是否会进行本地通知
 */

public class MessageNotification {
    protected int id;
    protected boolean soundEnabled;
    protected boolean vibrateEnabled;

    /**
     * On API 26 and above, messages go to channel wali_channel_03, which
     * NotificationCenter.createChannels creates at high importance.
     */
    NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= 26 ? new NotificationCompat.Builder(ServiceLocator.getApplication(), "wali_channel_03") : new NotificationCompat.Builder(ServiceLocator.getApplication());
    protected boolean extraNotificationEnabled = true;
    private boolean customIcon = false;

    protected Intent intent;
    protected NotificationFrom from;


    public static class Builder {
        MessageNotification notification = new MessageNotification();

        /**
         * The DEFAULT_SOUND set here is replaced when build() calls applyDefaults with both flags
         * still false. That leaves defaults at 0 until a strategy turns sound or vibration on.
         */
        public Builder(int id, NotificationFrom from) {
            notification.id = id;
            notification.builder.setAutoCancel(true);
            notification.builder.setSmallIcon(R.mipmap.ic_launcher_live);
            notification.builder.setDefaults(Notification.DEFAULT_SOUND);
            notification.builder.setOngoing(false);
            notification.from = from;
        }

        public MessageNotification.Builder setLargeIcon(Bitmap bitmap) {
            if (bitmap != null) {
                notification.builder.setLargeIcon(bitmap);
            }
            return this;
        }

        public MessageNotification.Builder setTitle(String title) {
            notification.builder.setContentTitle(title);
            return this;
        }

        public MessageNotification.Builder setContent(String content) {
            notification.builder.setContentText(content);
            return this;
        }

        public MessageNotification.Builder setIntent(Intent intent) {
            // The notification id doubles as the PendingIntent request code, so notifications with
            // different ids keep separate intents. With FLAG_UPDATE_CURRENT, a repeated id
            // replaces the extras of the earlier intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(ServiceLocator.getApplication(), notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notification.builder.setContentIntent(pendingIntent);
            notification.intent = intent;
            return this;
        }

        public MessageNotification.Builder setPriority(int priority) {
            notification.builder.setPriority(priority);
            return this;
        }

        public MessageNotification build() {
            notification.applyDefaults();
            return notification;
        }
    }

    @SuppressLint("NewApi")
    public Notification build() {
        Notification notify;
        if (Build.VERSION.SDK_INT > 20) {
            // On these versions the priority is reset to default, so a value set through
            // Builder.setPriority does not survive build.
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            notify = builder.build();
        } else if (Build.VERSION.SDK_INT >= 16) {
            notify = builder.build();
        } else {
            notify = builder.getNotification();
        }
        Integer unreadCount = Integer.valueOf(1);
        if (unreadCount != null) {
            // Worked case: a stored count of 2 gives 3, which is written to messageCount and
            // stored back in NotificationCenter. An id with no stored count starts at 1.
            Integer curUnreadCount = NotificationCenter.getInstance().getUnreadCount(id);
            if (curUnreadCount != null) {
                unreadCount = curUnreadCount + 1;
            }
            // When isMiui() is true, an extra notification object is created by reflection to
            // carry the count and attached through the Notification's extraNotification field. Any
            // Exception or Error, such as a missing class, leaves the notification as built.
            if (ServiceLocator.getIntentUtils().isMiui() && extraNotificationEnabled) {
                try {
                    Object extraNotification = Class.forName("android.app.MiuiNotification").newInstance();
                    Field field = extraNotification.getClass().getDeclaredField("messageCount");
                    field.setAccessible(true);
                    field.set(extraNotification, unreadCount);
                    notify.getClass().getField("extraNotification").set(notify, extraNotification);
                } catch (Exception e) {
                } catch (Error e) {
                }
            }
        }
        if (ServiceLocator.getIntentUtils().isMiui() && customIcon) {
            try {
                Field extraNotificationField = Notification.class.getField("extraNotification");
                if (extraNotificationField != null) {
                    extraNotificationField.setAccessible(true);
                    Object extraNotification = extraNotificationField.get(notify);
                    if (extraNotification != null) {
                        Method methodCustomizedIcon = extraNotification.getClass().getMethod("setCustomizedIcon", boolean.class);
                        if (methodCustomizedIcon != null) {
                            methodCustomizedIcon.setAccessible(true);
                            methodCustomizedIcon.invoke(extraNotification, true);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logError(e.toString());
            } catch (Error e) {
                Logger.logError(e.toString());
            }
        }
        // The counter is stored even when the reflection step is skipped or fails.
        NotificationCenter.getInstance().setUnreadCount(id, unreadCount);
        return notify;
    }

    public int getId() {
        return id;
    }

    public NotificationFrom getFrom() {
        return from;
    }

    public void setTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    /**
     * Both setters re-run applyDefaults, so calling them in either order gives the same result.
     */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        applyDefaults();
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
        applyDefaults();
    }

    /**
     * Mapping: sound and vibrate give DEFAULT_ALL, vibrate alone gives DEFAULT_VIBRATE, sound
     * alone gives DEFAULT_SOUND, and neither gives 0.
     */
    protected void applyDefaults() {
        int defaultValue;
        if (vibrateEnabled) {
            defaultValue = soundEnabled ? Notification.DEFAULT_ALL : Notification.DEFAULT_VIBRATE;
        } else {
            defaultValue = soundEnabled ? Notification.DEFAULT_SOUND : 0;
        }

        builder.setDefaults(defaultValue);
    }

}
