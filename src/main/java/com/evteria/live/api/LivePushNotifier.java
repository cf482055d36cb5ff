/*
 * Handles live-start and coupon push packets and turns them into reminders. processPacketData
 * waits three seconds, then processLivePushNotifyMessage decodes the payload on the main thread
 * and drops unwanted pushes. When the stream URL is missing it fetches one, then calls
 * showLiveNotification and posts the model as a data event. showLiveNotification either posts
 * EventBus popup events while the app is in front, or loads the sender's avatar so
 * LiveNotifyIconCallback can call postNotification or showInAppNotification. The class also
 * provides the notification channel and a reflection-based check of the notification app-op.
 */
package com.evteria.live.api;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.activity.YouthModeOpenOrCloseActivity;
import com.evteria.live.data.LiveNotification;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.gift.model.GiftPushNotification;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;
import com.evteria.live.proto.LiveNotify.LiveNotifyReq;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LivePushNotifier implements PushRegistry.PacketListener {
    /**
     * Longest nickname kept in a title before truncation; for example, a 25-character nickname
     * becomes its first 20 characters plus "...", 23 characters in all.
     */
    public static int maxTitleLength = 20;
    static final String TAG = "e";
    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static LivePushNotifier INSTANCE = new LivePushNotifier();

    public static LivePushNotifier getInstance() {
        return INSTANCE;
    }

    private LivePushNotifier() {
    }

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null) {
            return false;
        }
        String command = data.getCommand();
        // Both commands from getCommands wait on the same 3-second timer and are then handled on
        // the main thread; any other command is ignored.
        switch (command) {
            case "zhibo.live.notify":
            case "zhibo.coupon.notify":
                // 延迟3秒接收消息
                Observable.timer(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            processLivePushNotifyMessage(data);
                        });
                break;
        }
        return false;
    }

    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.live.notify", "zhibo.coupon.notify"};
    }

    public void processLivePushNotifyMessage(PacketData data) {
        MyLog.w(TAG, "processLivePushNotifyMessage");
        if (data != null) {
            try {
                // Nothing is shown while the youth-mode close screen is up; the packet is dropped,
                // not queued.
                if (YouthModeOpenOrCloseActivity.isCloseScreenShown) {
                    return;
                }
                // Decoding runs inside the try, so a malformed payload is only logged through
                // logMiLiveThrowable and produces no reminder.
                LiveNotifyReq s2c = LiveNotifyReq.ADAPTER.decode(data.getData());
                // A null decode result is skipped, as are pushes whose zuid equals the signed-in
                // user's own id.
                if (s2c != null && s2c.zuid != AccountManager2.getInstance().getUuidAsLong()) {
                    LiveNotification model = new LiveNotification(s2c);
                    // A scheme URL whose host is yyroom ends handling here; an empty scheme URL
                    // passes through.
                    if (!TextUtils.isEmpty(model.getSchemeUrl()) && "yyroom".equals(Uri.parse(model.getSchemeUrl()).getHost())) {
                        return;
                    }
                    // Without a view URL, the room info is fetched on an io thread. Its downstream
                    // URL is stored in the model before the reminder is shown and the event is
                    // posted, so both carry it. A fetch error is only logged and nothing is shown.
                    if (TextUtils.isEmpty(model.getViewUrl())) {
                        Observable.just(s2c.live_id)
                                .map(liveId -> LiveRoomApi.getRoomInfo(s2c.zuid, liveId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnDispose(() -> MyLog.v(TAG, "processHostRoom Observable doOnUnsubscribe"))
                                .subscribe(rsp -> {
                                    MyLog.v(TAG, "processHostRoom next");
                                    model.setViewUrl(rsp.getDownStreamUrl());
                                    showLiveNotification(ServiceLocator.getApplication(), model);
                                    EventPoster.postDataEvent(model);
                                }, throwable -> MyLog.v(TAG, "processHostRoom error"));
                    } else {
                        showLiveNotification(ServiceLocator.getApplication(), model);
                        EventPoster.postDataEvent(model);
                    }
                }
            } catch (Exception e) {
                MyLog.logMiLiveThrowable(e);
            }
        }
    }

    /**
     * Shows a live-start reminder either as an in-app popup or as a system notification.
     */
    public static void showLiveNotification(final Context context, final LiveNotification model) {
        // A null model shows nothing.
        if (model == null) {
            return;
        }

        // 昵称为空就显示 zuid,否则就显示昵称
        String nickName = model.getNickname();
        if (TextUtils.isEmpty(nickName))
            nickName = String.valueOf(model.getSenderId());
        if (nickName.length() > maxTitleLength) {
            nickName = nickName.substring(0, maxTitleLength) + "...";
        }
        // Type 2 is reported here, before the display path is chosen.
        if (model.getNotifyType() == 2) {
            StatisticsManager.reportMiboPush(model.getSenderId(), model.getRecallPushId(), model.getLiveId(), 10);
        }
        MyLog.v(TAG + " 收到" + model.getSenderId() + " 的开播提醒,房间号:" + model.getLiveId());

        // The popup path needs the app in the foreground, the screen unlocked and a type other
        // than 2. Everything else, including type 2 in the foreground, falls to the avatar-loading
        // path below.
        if (ServiceLocator.getIntentUtils().isAppForeground(context) && !ServiceLocator.getIntentUtils().isScreenLocked()
                && model.getNotifyType() != 2) {//弹窗
            Intent intent;
            // Type 1 always uses the JumpActivity intent, even when a scheme URL is present. Other
            // types with a scheme URL resolve it through SchemeUtils and then have the live info
            // filled in.
            if (!TextUtils.isEmpty(model.getSchemeUrl()) && model.type != 1) {
                Intent schemeIntent = new Intent();
                schemeIntent.setData(Uri.parse(model.getSchemeUrl()));
                intent = SchemeUtils.resolveIntent(
                        Uri.parse(model.getSchemeUrl()),
                        context,
                        schemeIntent);
                JumpActivity.fillIntentFromLiveInfo(intent, model);
            } else {
                intent = JumpActivity.createIntentFromLiveInfo(context, model);
            }
            String liveContent = context.getResources().getString(R.string.live_notification_content, nickName);
            if (!TextUtils.isEmpty(model.getRecallPushId())
                    && !TextUtils.isEmpty(model.getRecallPushCategory())) {
                // The recall push id and category are added only as a pair; if either is empty,
                // neither extra is set.
                intent.putExtra("extra_push_id", model.getRecallPushId());
                intent.putExtra("extra_push_category", model.getRecallPushCategory());
            }
            intent.putExtra("content_source", "mibo");
            intent.putExtra("mid", String.valueOf(model.getSenderId()));
            intent.putExtra("key_push_type", "mb_1");
            // key_push_id joins the sender id and the current milliseconds with an underscore, so
            // sender 123 gives 123_ followed by the clock value, and repeated reminders from one
            // sender get distinct ids.
            intent.putExtra("key_push_id", String.valueOf(String.format("%d_%d", model.getSenderId(), System.currentTimeMillis())));
            MyLog.v(TAG + " 收到" + model.getSenderId() + "的开播提醒的message = " + liveContent);
            // While the user is hosting or watching a live, the reminder is posted as a
            // RedEnvelopeEvent wrapping a GiftPushNotification instead of the share-style popup.
            if (LiveActivity.isLiving || WatchActivity.isWatching) {
                GiftPushNotification redEnvelopeCard = GiftPushNotification.create(
                        intent,
                        liveContent,
                        model.getTimestamp(),
                        model.getSenderId(),
                        model.getLiveId(),
                        3
                );
                EventClass.RedEnvelopeEvent event = new EventClass.RedEnvelopeEvent(redEnvelopeCard);
                EventBus.getDefault().post(event);
            } else {
                if (ServiceLocator.getIntentUtils().isAppForeground(context) && !ServiceLocator.getIntentUtils().isScreenLocked()) {
                    // The popup carries the sender's avatar URL, built from the sender id and the
                    // model timestamp.
                    String imgPath = AvatarLoader.getAvatarUrl(model.getSenderId(), 1, model.getTimestamp());
                    EventClass.ShareEvent event = new EventClass.ShareEvent(liveContent,
                            6, intent, 0, imgPath);
                    EventBus.getDefault().post(event);
                }
            }
        } else {
            Intent intent;
            String liveTitle;
            String liveContent;
            if (!TextUtils.isEmpty(model.getSchemeUrl()) && model.type != 1) {
                Intent schemeIntent = new Intent();
                // Unlike the popup path, the scheme URI here gets query_from=push appended, and
                // the resolved intent is not passed to fillIntentFromLiveInfo.
                Uri uri = Uri.parse(model.getSchemeUrl()).buildUpon().appendQueryParameter("query_from", "push").build();
                schemeIntent.setData(Uri.parse(uri.toString()));
                intent = SchemeUtils.resolveIntent(
                        uri,
                        context,
                        schemeIntent);
            } else {
                intent = JumpActivity.createIntentFromLiveInfo(context, model);
            }

            // extra_from is set on every intent built in this branch, whether it came from a
            // scheme or from JumpActivity.
            intent.putExtra("extra_from", 222);

            // Type 1 uses the title string and the private content string. Otherwise the push's
            // own title and content are used only when push text is enabled and isComplete holds.
            // Any other case falls back to formatted strings around the truncated nickname.
            if (model.type == 1) {
                liveTitle = context.getString(R.string.live_notification_title, nickName);
                liveContent = context.getString(R.string.live_notification_content_private, nickName);
            } else if (ServiceLocator.getDataUtils().isPushTextEnabled() && model.isComplete()) {
                liveTitle = model.getTitle();
                liveContent = model.getContent();
            } else {
                liveTitle = context.getString(R.string.live_notification_title, nickName);
                if (model.type == 1) {
                    liveContent = context.getString(R.string.live_notification_content_private, nickName);
                } else {
                    liveContent = context.getString(R.string.live_notification_content, nickName);
                }
            }
            // The sender id serves as both notification id and PendingIntent request code, so a
            // newer reminder from the same sender replaces the earlier one. The int cast keeps
            // only the low 32 bits of the long id.
            final int notifyId = (int) model.getSenderId();
            if (!TextUtils.isEmpty(model.getRecallPushId())
                    && !TextUtils.isEmpty(model.getRecallPushCategory())) {
                intent.putExtra("extra_push_id", model.getRecallPushId());
                intent.putExtra("extra_push_category", model.getRecallPushCategory());
            }

            MyLog.v(TAG + " 收到" + notifyId + "的开播提醒 liveTitle = " + liveTitle + " liveContent = " + liveContent);
            ServiceLocator.getDisplayInfo().dpToPx(24.0F);
            // Loading is asynchronous: display happens later in LiveNotifyIconCallback, which
            // receives every value it needs at construction and still shows the reminder if the
            // avatar fails to load.
            FrescoImageLoader.loadImage(
                    RequestFactory.fromUrl(AvatarLoader.getAvatarUrl(model.getSenderId(), 1, model.getTimestamp()))
                            .build(), new LiveNotifyIconCallback(model, notifyId, liveTitle, liveContent, intent));
        }
    }

    static void postNotification(int notifyId, Bitmap icon, String liveTitle, String liveContent, Intent notificationIntent) {
        // The channel helper runs on every post; below Android O it returns null, which the compat
        // builder accepts.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ServiceLocator.getApplication(), createNotificationChannel2(ServiceLocator.getApplication()));
        // The notification id is the request code, so each sender gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                ServiceLocator.getApplication(),
                notifyId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // PRIORITY_HIGH and DEFAULT_ALL govern sound, vibration and heads-up display before
        // Android O; from O on, the channel's importance and vibration settings apply. Auto-cancel
        // removes the notification when it is tapped.
        final Notification notification = builder
                .setContentTitle(liveTitle)
                .setContentText(liveContent)
                .setLargeIcon(BitmapFactory.decodeResource(ServiceLocator.getApplication().getResources(), R.mipmap.ic_launcher_live))
                .setSmallIcon(R.mipmap.ic_launcher_live)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
        NotificationManagerCompat.from(ServiceLocator.getApplication()).notify(notifyId, notification);
    }

    public static String createNotificationChannel2(Context context) {
        // Re-creating a channel with an existing id keeps the importance the user may have
        // changed; only the name and description can be updated this way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channelId3";
            String name = "星河直播通知";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("星河直播通知");
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            return CHANNEL_ID;
        } else
            return null;
    }

    static void showInAppNotification(int notifyId, Bitmap icon, String liveTitle, String liveContent, Intent notificationIntent) {
        MyLog.w(TAG, "icon == null? " + (icon == null));
        // In-app reminders go through NotificationCenter with priority 1 and the live source tag;
        // the icon may be null after a failed avatar load.
        NotificationCenter.getInstance().dispatch(
                new MessageNotification.Builder(notifyId, NotificationFrom.from_live)
                        .setLargeIcon(icon)
                        .setTitle(liveTitle)
                        .setContent(liveContent)
                        .setIntent(notificationIntent)
                        .setPriority(1)
                        .build());
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        // The result defaults to true, so any reflection failure, Exception or Error alike,
        // reports notifications as enabled. Only a mode other than MODE_ALLOWED yields false.
        boolean result = true;
        try {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection; the field is
            // static, so the Integer.class argument passed to get is ignored.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{
                    Integer.TYPE, Integer.TYPE, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotificationValue.get(Integer.class);

            result = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return result;
    }
}
