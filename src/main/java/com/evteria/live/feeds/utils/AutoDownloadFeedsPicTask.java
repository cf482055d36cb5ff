/*
 * Downloads queued feed pictures into the public Downloads directory, but only while the device is
 * on Wi-Fi. The queue is static, so every task instance shares it. Running the task drains that
 * queue in the background. Each entry is polled under a lock on the queue, checked against the
 * image cache and the target file, and then handed to the bitmap download helper.
 */
package com.evteria.live.feeds.utils;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.ksyun.ks3.util.NetworkUtil;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class AutoDownloadFeedsPicTask extends AsyncTask {
    /**
     * Holds at most 40 entries, and ArrayBlockingQueue enforces that bound: offer returns false on
     * a full queue, and add throws.
     */
    private static Queue<DownloadItem> pendingQueue = new ArrayBlockingQueue(40);
    private static boolean isDownloading = false;

    public static void enqueue(DownloadItem item) {
    }


    @Override
    protected Object doInBackground(Object[] params) {
        if (NetworkUtil.isNetworkConnected(ServiceLocator.getApplication()) && NetworkUtil.isWifiConnected(ServiceLocator.getApplication())) {
            while (!pendingQueue.isEmpty()) {
                DownloadItem item;
                synchronized (pendingQueue) {
                    item = pendingQueue.poll();
                }
                // stop as soon as the network checks no longer pass
                if (!NetworkUtil.isNetworkConnected(ServiceLocator.getApplication()) || !NetworkUtil.isWifiConnected(ServiceLocator.getApplication())) {
                    // The item polled just before this check is not put back into the queue.
                    break;
                }
                if (item != null && !TextUtils.isEmpty(item.url)) {
                    Logger.logInfo("AutoDownloadFeedsPicTask" + item.url);
                    File fres = FrescoImageLoader.getCachedFile(item.url);
                    String picName = ServiceLocator.getScreenUtils().hash(item.url);
                    // The target file sits in the public Downloads directory and is named by the
                    // hash helper's result for the URL plus a .JPEG suffix.
                    File des = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), picName + ".JPEG");
                    // Pictures already in the Fresco cache, or already saved at the target path,
                    // are not downloaded again.
                    if ((fres != null && fres.exists()) || des.exists()) {
                        continue;
                    }
                    try {
                        // A failure to create the file is only logged, and the download is still
                        // attempted.
                        des.createNewFile();
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    ServiceLocator.getBitmapUtils().download(item.url, des, null);
                }
            }
        }
        Logger.logInfo("AutoDownloadFeedsPicTask自动下载图片完成");
        // Cleared on every exit, whether the queue emptied, the network check failed at the start,
        // or the loop broke early.
        isDownloading = false;
        return null;
    }

    public static class DownloadItem {
        public String title;
        public String summary;
        public String url;
        public String extra;

        public DownloadItem(String theUrl, String theTitle, String theSummary, String theExtra) {
            url = theUrl;
            extra = theExtra;
            title = theTitle;
            summary = theSummary;
        }
    }
}
