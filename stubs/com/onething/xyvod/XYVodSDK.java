/*
 * Stand-in for the Onething XYVod acceleration SDK (not served by any registry), under the
 * obfuscated names the code uses. There is no accelerator on this machine: a() (status) answers -1
 * (not running), a(url, size, key) (start a download) and a(url) (stop it) answer -1 and do
 * nothing, a(url, errCode) (the local URL to play) answers the URL itself so the player fetches it
 * directly, b() (version) answers 0.
 */
package com.onething.xyvod;

public final class XYVodSDK {
    private XYVodSDK() {
    }

    public static int a() {
        return -1;
    }

    public static int a(String url, long fileSize, long editKey) {
        return -1;
    }

    public static String a(String url, int errCode) {
        return url;
    }

    public static int a(String url) {
        return -1;
    }

    public static int b() {
        return 0;
    }
}
