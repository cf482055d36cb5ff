package com.mi.live.engine.helper;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.engine.player.PlayerManager;

/**
 * Warms up the player for the video a list or pager shows next: the next PlayerManager takes over
 * the player opened here. A url is preloaded once until the user scrolls again.
 */
public class EngineHelper {
    private static final String TAG = "EngineHelper";
    private static final EngineHelper sInstance = new EngineHelper();

    private String preloadedUrl;

    private EngineHelper() {
    }

    public static EngineHelper getInstance() {
        return sInstance;
    }

    public synchronized void preloadVideo(String url) {
        if (TextUtils.isEmpty(url) || url.equals(preloadedUrl)) {
            return;
        }
        Logger.logVerboseTagged(TAG, "preloadVideo " + url);
        preloadedUrl = url;
        PlayerManager.preStart("", "", url, null, null, null, false);
    }

    /**
     * A scroll moves on to other items, so the next one settled on is preloaded anew.
     */
    public synchronized void onScrollStart() {
        preloadedUrl = null;
    }
}
