/*
 * Counts a shared link under a key built from its host and path only, so links that differ only in
 * query or fragment share one counter.
 */
package com.evteria.live.statistics;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 分享链接统计：按分享出去的链接地址计数一次。
 */
public class UrlStatistics {
    public static final String CATEGORY = "ml_app";

    public static void recordShareUrl(String url) {
        // Null or empty links are not counted.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost() != null ? uri.getHost() : "";
        String path = uri.getPath() != null ? uri.getPath() : "";
        StatisticsManager2.getInstance().record(CATEGORY, "share-url-" + host + path, 1L);
    }
}
