/*
 * Receives the result of an avatar image load and forwards a live-start reminder that was prepared
 * before the load began. Both outcomes route the same captured id, title, content and intent by
 * notify type. Type 2 goes to postNotification. Any other type goes to showInAppNotification. A
 * failed load passes a null icon, so the reminder still appears without one.
 */
package com.evteria.live.api;

import android.content.Intent;
import android.graphics.Bitmap;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.MyLog;
import com.evteria.live.data.LiveNotification;

final class LiveNotifyIconCallback implements FrescoImageLoader.ImageLoadCallback {

    final LiveNotification model;
    final int notifyId;
    final String liveTitle;
    final String liveContent;
    final Intent notificationIntent;

    LiveNotifyIconCallback(LiveNotification model, int notifyId, String liveTitle, String liveContent, Intent notificationIntent) {
        this.model = model;
        this.notifyId = notifyId;
        this.liveTitle = liveTitle;
        this.liveContent = liveContent;
        this.notificationIntent = notificationIntent;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        MyLog.w(LivePushNotifier.TAG, "success");
        final Bitmap icon = Bitmap.createBitmap(bitmap);
        // Types other than 2 arrive here when showLiveNotification took its notification branch
        // because the app was in the background or the screen was locked.
        if (model.getNotifyType() == 2) {
            LivePushNotifier.postNotification(notifyId, icon, liveTitle, liveContent, notificationIntent);
        } else {
            LivePushNotifier.showInAppNotification(notifyId, icon, liveTitle, liveContent, notificationIntent);
        }
    }

    @Override
    public void onFailure() {
        MyLog.w(LivePushNotifier.TAG, "fail");
        if (model.getNotifyType() == 2) {
            LivePushNotifier.postNotification(notifyId, null, liveTitle, liveContent, notificationIntent);
        } else {
            LivePushNotifier.showInAppNotification(notifyId, null, liveTitle, liveContent, notificationIntent);
        }
    }
}
