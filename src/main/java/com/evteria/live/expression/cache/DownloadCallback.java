/*
 * Turns the download events for one expression archive, started by
 * ExpressionCacheManager.downloadAndUnzip, into state on that ExpressionEx. Progress calls update
 * the percentage and post throttled update events. A finished download is traced and unzipped into
 * the owner's directory for the expression, and the file with the expression's suffix becomes its
 * locale hint. A failed download or a failed unzip sets emoticon id 4 instead, and each outcome
 * posts an ExpressionUpdateEvent so listeners re-read the cache.
 */
package com.evteria.live.expression.cache;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.milink.sdk.debug.MiLinkMonitor;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.utils.DownloadUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class DownloadCallback implements DownloadUtils.DownloadCallback {

    final ExpressionCacheManager owner;

    /**
     * Time of the last posted progress event; starting at 0 makes the first progress call post at
     * once.
     */
    long lastProgressTime;
    final ExpressionEx expression;
    final long startTime;
    final File zipFile;

    DownloadCallback(ExpressionCacheManager owner, ExpressionEx expression, long startTime, File zipFile) {
        this.owner = owner;
        this.expression = expression;
        this.startTime = startTime;
        this.zipFile = zipFile;
        lastProgressTime = 0;
    }

    @Override
    public void onProgress(long current, long total) {
        // Integer percentage of bytes received, e.g. 512 of 2048 gives 0.25 × 100 = 25; it is
        // stored on every call even when no event is posted.
        expression.setProgress((int) ((current * 1.0 / total) * 100));

        long now = System.currentTimeMillis();
        // Posts at most one update event per 200 ms window, so frequent progress calls don't flood
        // the event bus.
        if (now - lastProgressTime > 200) {
            lastProgressTime = now;
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
        }
    }

    @Override
    public void onSuccess(String filepath) {
        Logger.logDebugTagged(ExpressionCacheManager.TAG, "download success unzip");
        //post file download success to stat
        MiLinkMonitor.getInstance().trace("", 0, ExpressionCacheManager.downloadTag, 0, startTime, System.currentTimeMillis(), 0, 0, 0);
        // This is the same hash-of-URL directory that checkAnimationRes and downloadAndUnzip
        // search, so an unzipped resource is found on later checks without downloading again.
        File root = owner.getExpressionDir(expression.getExpression());
        root.mkdirs();
        // go on to unzip
        if (ServiceLocator.getTimeUtils().unzip(zipFile.getAbsolutePath(), root.getAbsolutePath())) {
            Logger.logDebugTagged(ExpressionCacheManager.TAG, "unzip success");
            // The archive is deleted only after a successful unzip; after a failed unzip it stays
            // in the files directory under its expression_<id>.zip name.
            zipFile.delete();
            // The path passed in is replaced by the first file under root whose name ends in the
            // expression's suffix.
            filepath = owner.findFile(root, expression.getExpression().getFileSuffix());
            expression.getExpression().setLocaleHint(filepath);
            expression.setEmoticonId(5);
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
            //统计下载表情成功的次数
            StatisticsManager.getInstance().recordEvent("ml_app", "key", String.format("dynamic_express-live-download-%s", expression.getExpression().getName()), "times", "1");
        } else {
            Logger.logDebugTagged(ExpressionCacheManager.TAG, "unzip failed");
            expression.setEmoticonId(4);
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
        }
    }

    @Override
    public void onFailure() {
        Logger.logDebugTagged(ExpressionCacheManager.TAG, "download expression resource failed");
        // Traced like the success case but with result 1 instead of 0.
        MiLinkMonitor.getInstance().trace("", 0, ExpressionCacheManager.downloadTag, 1, startTime, System.currentTimeMillis(), 0, 0, 0);
        expression.setEmoticonId(4);
        EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
    }
}
