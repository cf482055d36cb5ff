/*
 * Handles game pushes from the Mi push SDK. A passthrough game message becomes a system
 * notification whose tap opens the payload link. A click on a game notification sets up
 * GameStatsHelper, reports device info once, sends a click report and starts the activity resolved
 * for the link. Payload fields are read through PushPayload wrapping the MiPushMessage.
 */
package com.evteria.live.tpl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.BuildConfigInfo;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.mipush.MiPushManager;
import com.mi.milink.sdk.mipush.receiver.MiPushMessageReceiver;
import com.evteria.live.game.model.PushPayload;
import com.evteria.live.game.statistics.DeviceInfo;
import com.evteria.live.game.statistics.GameStatsHelper;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.push.LivePushMessageReceiverDelegate;
import com.evteria.live.scheme.SchemeUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class TplMiPushMessageReceiver extends LivePushMessageReceiverDelegate {

    public final static String TAG = "TplMiPushMessageReceiver";
    private MiPushMessageReceiver mDelegate = new MiPushMessageReceiver();

    public TplMiPushMessageReceiver(){
        // Every construction registers the same TplPushMessageListener singleton on the
        // MiPushManager singleton.
        MiPushManager.getInstance().setMessageListener(TplPushMessageListener.INSTANCE);
    }


    @Override
    protected void onReceiveGamePassTroughMessage(Context context, MiPushMessage message, String url) {
        Logger.logWarnTagged(TAG, "onReceiveGamePassTroughMessage");
        NotificationManager msgMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service the message is dropped silently.
        if (msgMgr == null) {
            return;
        }
        PushPayload payload = new PushPayload(message);
        String link = payload.getUrl();
        // Messages with no link are dropped before any notification is built.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // Android 8.0 and later require a channel id, and this uses the id normal. Older versions
        // use the channel-less constructor.
        Notification.Builder builder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ?
                new Notification.Builder(context, "normal")
                : new Notification.Builder(context);
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setContentTitle(payload.getTitle());
        builder.setContentText(payload.getIntro());
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(payload.getUrl()));
        // The intent returned by SchemeUtils.resolveIntent, not the plain VIEW intent, is what the
        // notification launches.
        intent = SchemeUtils.resolveIntent(Uri.parse(payload.getUrl()), context, intent);
        // The push id, cast to int, is both the PendingIntent request code and the notification
        // id. A later push with the same id therefore replaces the shown notification and, with
        // FLAG_UPDATE_CURRENT, its intent extras.
        builder.setContentIntent(PendingIntent.getActivity(context, (int) payload.getPushId(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // build() exists only from API 16, so older versions use getNotification().
        Notification notification = (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) ?
                builder.getNotification()
                : builder.build();
        msgMgr.notify((int) payload.getPushId(), notification);

    }

    @Override
    protected void onReceivePassTroughMessage(MiPushCommandMessage message) {

    }


    @Override
    protected void onGameMessageClicked(Context context, MiPushMessage message, String url) {
        PushPayload payload = new PushPayload(message);
        String link = payload.getUrl();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        GameStatsHelper.init(context);
        GameStatsHelper.getInstance().setChannel(AppConstants.channel);
        // Statistics run anonymously when there is no valid account or the build is a test build.
        // Channel and anonymity are set before the report below is sent.
        GameStatsHelper.getInstance().setAnonymous(!AccountManager2.getInstance().isAccountValid() || BuildConfigInfo.isTestBuild());
        // Device info is sent only while DeviceInfo.isReported() is false.
        if (!DeviceInfo.isReported()) {

            DeviceInfo.reportDeviceInfo();
        }
        // The report's source is the url parameter, not the payload link.
        new Report.ReportBuilder().setCategory("live_game").setAction("click_push").setSource(url).setType("notification").build().send();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(payload.getUrl()));
        intent = SchemeUtils.resolveIntent(Uri.parse(payload.getUrl()), context, intent);
        // setFlags replaces any flags resolveIntent set. FLAG_ACTIVITY_NEW_TASK is needed because
        // the receiver context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A launch failure, such as no activity handling the link, is logged and swallowed.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
        }
    }

}
