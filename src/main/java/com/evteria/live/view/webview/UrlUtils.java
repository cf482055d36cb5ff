package com.evteria.live.view.webview;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Checks the URLs given to the app's web views and puts a loose one into a form a web view can
 * load.
 */
public class UrlUtils {

    private static final String BLANK_PAGE = "about:blank";

    /**
     * True for an absolute http or https URL with a host.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String trimmed = url.trim();
        if (!trimmed.equals(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.US);
        return ("http".equals(scheme) || "https".equals(scheme)) && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * The loadable form of a URL that {@link #isValidUrl(String)} refused: blanks trimmed,
     * "//host/..." and "host/..." get https, an http or https scheme in capitals is lowered, and
     * an empty URL gives a blank page. Other schemes are kept as they are.
     */
    public static String getCheckedUrl(String url) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return BLANK_PAGE;
        }
        String checked = url.trim();
        String lower = checked.toLowerCase(Locale.US);
        if (lower.startsWith("http://")) {
            return "http://" + checked.substring("http://".length());
        }
        if (lower.startsWith("https://")) {
            return "https://" + checked.substring("https://".length());
        }
        if (checked.startsWith("//")) {
            return "https:" + checked;
        }
        if (Uri.parse(checked).getScheme() == null) {
            return "https://" + checked;
        }
        return checked;
    }
}
