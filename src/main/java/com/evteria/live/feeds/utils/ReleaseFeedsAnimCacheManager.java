/*
 * Process-wide store for feed release animations and their progress, keyed by the client id of a
 * feed model or release object. Each key holds at most one ReleaseAnimator. Replacing or removing
 * it sends message 112 carrying the old animator to an AnimCacheHandler on the main looper, which
 * calls back handleCancelAnimMessage to cancel it there. Progress values live in a separate map
 * and are cleared together with the animators by cancelAllAnims.
 */
package com.evteria.live.feeds.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ReleaseFeedsAnimCacheManager {
    /**
     * Created eagerly when the class loads; getInstance only builds a new one if this field is
     * null.
     */
    private static ReleaseFeedsAnimCacheManager instance = new ReleaseFeedsAnimCacheManager();

    /*
     * (feeds id / client_id)  to (progress)
     */
    private HashMap<String, Integer> progressCache = new HashMap<>();
    /**
     * Concurrent map, so cancelAllAnims can remove entries while iterating its key set.
     */
    private ConcurrentMap<String, ReleaseAnimator> animCache = new ConcurrentHashMap<>();
    private Handler handler;

    private ReleaseFeedsAnimCacheManager() {
        // Bound to the main looper, so every cancel runs on the main thread whichever thread
        // queued it.
        handler = new AnimCacheHandler(this, Looper.getMainLooper());
    }

    public static ReleaseFeedsAnimCacheManager getInstance() {
        if (instance == null) {
            instance = new ReleaseFeedsAnimCacheManager();
        }
        return instance;
    }

    public String generateKeyForFeeds(ReleaseFeedsInfoModel model) {
        if (model == null) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager generateKeyForReleaseFeeds model == null");
            return null;
        }
        // Only the client id is used. A null or empty one yields null, which the put, cancel and
        // progress methods then ignore.
        String key = model.getFeedsClientId();
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager generateKeyForReleaseFeeds empty feedsId and clientId");
            return null;
        }
        return key;
    }

    public String generateKeyForInfo(ReleaseObject model) {
        if (model == null) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager generateKeyForReleaseInfoData model == null");
            return null;
        }
        // Returns clientId as is, which may be null or empty.
        return model.clientId;
    }

    public void putAnim(String key, ReleaseAnimator animator) {
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager setNewAnimAndCancelOld key is null");
            return;
        }
        // The old animator is cancelled asynchronously through the handler, then overwritten by
        // put.
        if (animCache.containsKey(key)) {
            ReleaseAnimator oldAnimator = animCache.get(key);
            if (oldAnimator != null) {
                Message message = handler.obtainMessage(112);
                message.obj = oldAnimator;
                handler.sendMessage(message);
            }
        }
        // With a null animator the old one is still cancelled but stays in the map.
        if (animator != null) {
            animCache.put(key, animator);
        }
    }

    public void cancelAnim(String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager setNewAnimAndCancelOld key is null");
            return;
        }
        // remove both detaches and returns the animator, so a missing key sends no message.
        ReleaseAnimator oldAnimator = animCache.remove(key);
        if (oldAnimator != null) {
            Message message = handler.obtainMessage(112);
            message.obj = oldAnimator;
            handler.sendMessage(message);
        }
    }

    public void setProgress(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager setProgressValue key is null");
            return;
        }
        // Negative progress is stored as 0, e.g. -5 becomes 0; large values are not clamped.
        if (value < 0) {
            value = 0;
        }
        if (progressCache == null) {
            progressCache = new HashMap<>();
        }
        progressCache.put(key, value);
    }

    public int getProgress(String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager getProgressValue key is null");
            return 0;
        }
        if (progressCache == null) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager getProgressValue mProgressCache == null");
            return 0;
        }
        // An unknown key reads as 0, the same as a stored 0.
        if (progressCache.containsKey(key)) {
            return progressCache.get(key);
        }
        return 0;
    }

    public void removeProgress(String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager removeProgressValue key is null");
            return;
        }
        if (progressCache != null) {
            progressCache.remove(key);
        }
    }

    void handleCancelAnimMessage(Message msg) {
        if (msg == null) {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager handleMsgCancelAnim message == null");
            return;
        }
        // A message whose obj is not a ReleaseAnimator is only logged.
        if (msg.obj != null && msg.obj instanceof ReleaseAnimator) {
            ((ReleaseAnimator) msg.obj).cancel();
        } else {
            Logger.logVerbose("ReleaseFeedsAnimCacheManager handleMsgCancelAnim message.obj == null");
        }
    }

    public void cancelAllAnims() {
        if (progressCache != null) {
            progressCache.clear();
        }
        if (animCache != null) {
            // Removing entries during iteration is allowed on a ConcurrentHashMap key set; each
            // removed animator gets its own cancel message.
            for (String key : animCache.keySet()) {
                ReleaseAnimator oldAnimator = animCache.remove(key);
                if (oldAnimator != null) {
                    Message message = handler.obtainMessage(112);
                    message.obj = oldAnimator;
                    handler.sendMessage(message);
                }
            }
            // Drops any entry added while the loop ran, without cancelling it.
            animCache.clear();
        }
    }

}
