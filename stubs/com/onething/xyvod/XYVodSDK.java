/*
 * Stand-in for the Onething XYVod acceleration SDK (not served by any registry). There is no
 * accelerator on this machine: getStatus() answers -1 (not running), startDownload(url, size, key)
 * and stopTask(url) answer -1 and do nothing, getLocalUrl(url, errCode) (the local URL to play)
 * answers the URL itself so the player fetches it directly, getVersion() answers 0.
 */
package com.onething.xyvod;

public final class XYVodSDK {
    private XYVodSDK() {
    }

    public static int getStatus() {
        return -1;
    }

    public static int startDownload(String url, long fileSize, long editKey) {
        return -1;
    }

    public static String getLocalUrl(String url, int errCode) {
        return url;
    }

    public static int stopTask(String url) {
        return -1;
    }

    public static int getVersion() {
        return 0;
    }
}
