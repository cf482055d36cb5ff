/*
 * Builds a room key "sid_ssid" from a link's sid and ssid query parameters, or returns an empty
 * string when the input is null or either id is missing or zero.
 */
package com.evteria.live.michannel.exposure;

import android.net.Uri;

public class DeepLinkParser {
    public static String parseRoomKey(String content) {
        if (content == null) {
            return "";
        }
        Uri uri = Uri.parse(content);
        long sid = 0;
        long ssid = 0;
        try {
            sid = Long.parseLong(uri.getQueryParameter("sid"));
            ssid = Long.parseLong(uri.getQueryParameter("ssid"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // For example, sid=12&ssid=34 gives "12_34". A missing or non-numeric value throws inside
        // the try and leaves that id at 0, so the empty string is returned.
        if (sid != 0l && ssid != 0l) {
            return sid + "_" + ssid;
        }
        return "";
    }
}
