/*
 * Sends one tracking hit per call as an HTTP GET whose query string carries the record.
 * getInstance lazily creates the single instance, and its constructor starts a dedicated
 * HandlerThread and builds the shared OkHttp client. record forwards to recordDetailed, which logs
 * the call and posts the work to that thread. There, buildUrl fills a TrackerRequest and the
 * request runs blocking. getSessionId supplies a timestamp that feeds the record id.
 */
package com.evteria.live.statistics.cloudstatistics;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.utils.AppVersionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CloudTracker {
    private static final String TAG = "a";
    /**
     * Volatile so the unsynchronized first read in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile CloudTracker instance;
    private static OkHttpClient httpClient;
    private Handler handler;

    private long lastSessionTime;


    private CloudTracker() {
        HandlerThread thread = new HandlerThread("CloudTracker");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(CloudTracker.this::warmUp);
        httpClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
    }

    public static CloudTracker getInstance() {
        CloudTracker localRef = instance;
        if (localRef == null) {
            synchronized (CloudTracker.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new CloudTracker();
                }
            }
        }
        return localRef;
    }

    public void record(String channel, String contentId, int type, long duration, String ext) {
        // Fixes the item type to "video", uses channel as both path and item category, and passes
        // ext through as the trace id.
        recordDetailed(channel, contentId, type, duration, "video", channel, ext);
    }

    public void recordDetailed(String path, String stockId, int type, long duration, String itemType, String itemCategory, String traceId) {
        Logger.logInfoTagged(TAG, String.format("record channel: %s, id: %s, type: %d, duration: %d, item_type: %s,item_category: %s, trace_id: %s", path, stockId, type, duration, itemType, itemCategory, traceId));
        // URL building and the blocking call run on the handler's looper, a background thread of
        // its own.
        handler.post(() -> {
            String url = "https://tracker.example/tracker" + this.buildUrl(path, stockId, type, duration, itemType, itemCategory, traceId);
            Request request = new Request.Builder().url(url).get().build();
            try {
                // Runs synchronously on the handler thread, so posted hits go out one at a time in
                // post order. An IOException is only printed, and the hit is dropped.
                httpClient.newCall(request).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    private void warmUp() {
    }

    private String buildUrl(String path, String stockId, int type, long duration, String itemType, String itemCategory, String traceId) {
        TrackerRequest trackRequest = new TrackerRequest();

        String userId = com.common.utils.DeviceUtils.getDeviceId2();
        if (userId == null) {
            userId = "";
        }
        // Hashes device id plus session timestamp, so every hit from one device within one session
        // shares a record id. A new session yields a new one.
        trackRequest.setRecordId(ServiceLocator.getScreenUtils().hash(userId + getSessionId()));
        trackRequest.setPath(path);
        trackRequest.setDeviceId(ServiceLocator.getScreenUtils().hash(userId));
        trackRequest.setCreatedAt(System.currentTimeMillis());
        trackRequest.setUserId(AccountManager2.getInstance().getUuidAsLong());
        trackRequest.setClientVersion(AppVersionUtils.getVersionName(ServiceLocator.getApplication()));

        List<TrackerRequest.TrackerRequestItem> items = new ArrayList<>();
        TrackerRequest.TrackerRequestItem item = new TrackerRequest.TrackerRequestItem();

        item.setStockId(stockId);
        item.setType(type);

        // A zero duration leaves the field at its default 0, so this guard changes nothing in the
        // JSON. The string guards do matter: an empty string would be sent as "", while an unset
        // null field is left out.
        if (duration != 0) item.setDuration(duration);

        if (!TextUtils.isEmpty(itemType)) item.setItemType(itemType);

        if (!TextUtils.isEmpty(itemCategory)) item.setItemCategory(itemCategory);

        if (!TextUtils.isEmpty(traceId)) item.setTraceId(traceId);

        item.setReachTime(System.currentTimeMillis());
        items.add(item);
        trackRequest.setItems(items);

        return trackRequest.toQueryString();
    }

    /**
     * 返回会话时间戳；距上次超过 30 分钟则重新取当前时间。
     */
    public long getSessionId() {
        // The first call starts the session. Example: with the session set at 10:00, a call at
        // 10:20 returns 10:00 and a call at 10:31 returns 10:31. Calls inside the window do not
        // extend it, so the 30 minutes count from the session start, not from the last call.
        if (lastSessionTime == 0) {
            this.lastSessionTime = System.currentTimeMillis();

        } else if ((System.currentTimeMillis() - lastSessionTime) > 30 * 60 * 1000) {
            this.lastSessionTime = System.currentTimeMillis();
        }
        return lastSessionTime;
    }
}
