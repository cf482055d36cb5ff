/*
 * Static helpers for scheme launches. They read the wakeup and backToOrigin query flags, count the
 * open source in statistics, and start the main screen or bring it back to the front. The only
 * state they touch outside the given Uri or activity is the shared wakeup flag on StatisticsEvent.
 */
package com.evteria.live.scheme.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.common.stat.event.StatisticsEvent;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.scheme.SchemeUtils;

public class LiveSchemeLauncher {
    public static void handleWakeup(Uri data) {
        // Only the exact value 1 sets the flag. A missing parameter defaults to 0, and like any
        // other value it leaves an earlier true value in place.
        if (SchemeUtils.getIntParam(data, "wakeup", 0) == 1) {
            StatisticsEvent.wakeup = true;
        }
    }

    public static void reportSource(Uri data) {
        String source = data.getQueryParameter("source");
        if (!TextUtils.isEmpty(source)) {
            // For source=push the counter key becomes open_live_source-push and grows by one.
            String eventId = String.format("open_live_source-%s", source);
            StatisticsManager.getInstance().increase(eventId, 1L);
        }
    }

    public static boolean isBackToOrigin(Uri data) {
        return data.getBooleanQueryParameter("backToOrigin", false);
    }

    /**
     * 登录主页（LiveMainActivity）
     */
    public static void startLiveMain(String action, @NonNull Activity mActivity) {
        // Skips the launch when a main screen instance is already marked alive, so no second copy
        // is stacked.
        if (!LiveMainActivity.sAlive) {
            Intent mainIntent = new Intent(mActivity, LiveMainActivity.class);
            if (!TextUtils.isEmpty(action)) {
                mainIntent.setAction(action);
            }
            mActivity.startActivity(mainIntent);
        }
    }

    public static void backToLiveMain(@NonNull Activity mActivity) {
        // Reuses the current intent, keeping its data and extras, but retargets it at the main
        // screen with a fixed action.
        Intent mainIntent = mActivity.getIntent();
        mainIntent.setClass(mActivity, LiveMainActivity.class);
        mainIntent.setAction("from_h5_page");
        // 在新任务中打开，已存在的主页移到前台
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        mActivity.startActivity(mainIntent);
    }
}
