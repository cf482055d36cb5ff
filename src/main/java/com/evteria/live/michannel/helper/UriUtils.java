package com.evteria.live.michannel.helper;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {

    public static boolean isRoomJoinUri(String mediaId) {
        Uri uri = Uri.parse(mediaId);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equals("walilive")) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && host.equals("room")) {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path) && path.equals("/join")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isContestUri(String mediaId) {
        Uri uri = Uri.parse(mediaId);
        // Returns false when the parameter is absent. The values "false" and "0" (ignoring case)
        // also give false, and any other value gives true.
        return uri.getBooleanQueryParameter("is_contest", false);
    }

    public static boolean isPlaybackJoinUri(String mediaId) {
        Uri uri = Uri.parse(mediaId);
        String scheme = uri.getScheme();
        // Same shape as isRoomJoinUri, with the host "playback" instead of "room".
        if (!TextUtils.isEmpty(scheme) && scheme.equals("walilive")) {
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && host.equals("playback")) {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path) && path.equals("/join")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isMiVideoUri(String mediaId) {
        Uri uri = Uri.parse(mediaId);
        String scheme = uri.getScheme();
        // A URI without a scheme gives null here and returns false.
        return "mivideo".equals(scheme);
    }
}
