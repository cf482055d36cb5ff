/*
 * Builds an image address from an optional host, an optional model segment, a format segment
 * chosen by OS level and an optional stype segment, followed by the relative href. Empty hrefs
 * yield an empty string, and hrefs that are already absolute http or https addresses are returned
 * unchanged.
 */
package com.evteria.live.tpl;

import android.os.Build;
import android.text.TextUtils;

public class ImageUrlBuilder {
    public static String buildImageUrl(String domain, String model, String stype, String href) {
        if (TextUtils.isEmpty(href)) {
            return "";
        }
        if (href.startsWith("http://") || href.startsWith("https://")) {
            return href;
        }
        // Records whether a model segment was appended, so the else branch below still adds the
        // q80 segment when stype is empty.
        boolean noModel = true;
        StringBuilder host = new StringBuilder();
        host.append(TextUtils.isEmpty(domain) ? "http://t1.g.cdn.example" : domain);
        host.append('/');
        if(!TextUtils.isEmpty(model)){
            host.append(model);
            host.append("/");
            noModel = false;
        }
        // API 18 and later get the webp segment. For example, empty domain, model m, SDK 21, empty
        // stype and href a.jpg give the default host followed by /m/webp/q80/a.jpg. With model
        // also empty, the result is the host followed by /webp/a.jpg.
        if(Build.VERSION.SDK_INT >17){
            host.append("webp/");
        }else {
            host.append("jpeg/");
        }
        if(!TextUtils.isEmpty(stype)){
            host.append(stype);
            host.append("q80");
            host.append("/");
        }else {
            if(!noModel){
                host.append("q80");
                host.append("/");
            }
        }
        host.append(href);
        return host.toString();
    }
}
