/*
 * Assembles a walilive scheme string that either joins a live room or opens a playback, appending
 * the given values as query parameters. Only shareUrl is URL-encoded. Every other value is
 * appended as given, so a null argument appears as the text null. The result is logged and
 * returned.
 */
package com.evteria.live.tpl;

import android.text.TextUtils;

import com.common.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SchemeUrlBuilder {
    public static String buildSchemeUrl (boolean isLive, String hlsUrl, String liveId, String rtmpUrl, String shareUrl, String location){
        StringBuilder builder = new StringBuilder();
        if(isLive){
            // The live branch carries only the id, player, video and hideprogress parameters.
            // Share URL and location are ignored here.
            builder.append("walilive://room/join?liveid=");
            builder.append(liveId);
            builder.append("&playerid=");
            builder.append(hlsUrl);
            builder.append("&videourl=");
            builder.append(rtmpUrl);
            builder.append("&hideprogress=");
            builder.append("1");
        }else {
            // Falls back to the raw shareUrl when it is empty or encoding throws. UTF-8 is a
            // charset every Java runtime must support, so the catch is not expected to run.
            String shareUrlEN = shareUrl;
            if (!TextUtils.isEmpty(shareUrl)) {
                try {
                    shareUrlEN = URLEncoder.encode(shareUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // The playback form adds the encoded share URL, the owner location and
            // onlyShowPlayer=1 after the common parameters.
            builder.append("walilive://playback/join?liveid=");
            builder.append(liveId);
            builder.append("&playerid=");
            builder.append(hlsUrl);
            builder.append("&videourl=");
            builder.append(rtmpUrl);
            builder.append("&extra_back_show_share_url=");
            builder.append(shareUrlEN);
            builder.append("&extra_owner_location=");
            builder.append(location);
            builder.append("&hideprogress=");
            builder.append("1");
            builder.append("&onlyShowPlayer=1");
        }
        Logger.logError("Tplaction="+builder.toString());
        return builder.toString();
    }
}
