/*
 * Finishes the background path of GroupNotifyHelper.handleRedEnvelop once the sender's avatar load
 * ends. It dispatches a MessageNotification through NotificationCenter with the app name as title,
 * the envelope text as content and the prepared intent. Success and failure build the same
 * notification and differ only in the large icon, so a failed load still notifies.
 */
package com.evteria.live.feeds.broadcast;

import android.content.Intent;
import android.graphics.Bitmap;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;
import com.evteria.live.proto.TianGroupNotification.RedEnvelopNotification;

final class RedEnvelopImageCallback implements FrescoImageLoader.ImageLoadCallback {

    /**
     * The push and the JumpActivity intent built for it; both are fixed at construction.
     */
    final RedEnvelopNotification notification;
    final Intent intent;

    RedEnvelopImageCallback(RedEnvelopNotification notification, Intent intent) {
        this.notification = notification;
        this.intent = intent;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        Logger.logWarnTagged(GroupNotifyHelper.TAG, "success");
        Bitmap b = Bitmap.createBitmap(bitmap);

        try {
            // The notification id is the sender uid parsed as a long and narrowed to an int,
            // so uids above Integer.MAX_VALUE still post a notification.
            MessageNotification notif = new MessageNotification.Builder((int) Long.parseLong(notification.getSender().toString()), NotificationFrom.from_live).setLargeIcon(b).setTitle(ServiceLocator.getApplication().getString(R.string.app_name)).setContent(notification.getContent()).setIntent(intent).setPriority(1).build();
            NotificationCenter.getInstance().dispatch(notif);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onFailure() {
        Logger.logWarnTagged(GroupNotifyHelper.TAG, "fail");

        try {
            MessageNotification notif = new MessageNotification.Builder((int) Long.parseLong(notification.getSender().toString()), NotificationFrom.from_live).setLargeIcon((Bitmap) null).setTitle(ServiceLocator.getApplication().getString(R.string.app_name)).setContent(notification.getContent()).setIntent(intent).setPriority(1).build();
            NotificationCenter.getInstance().dispatch(notif);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onProgress(float progress) {

    }
}
