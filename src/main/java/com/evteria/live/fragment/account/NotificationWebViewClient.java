/*
 * Watches link loads in NotificationFragment's WebView. Once the cookie for a URL signals a
 * finished or required login, it returns that URL to the activity's caller and removes the
 * fragment.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.log.Logger;
import com.evteria.live.utils.FragmentUtils;

class NotificationWebViewClient extends WebViewClient {
    final NotificationFragment fragment;

    NotificationWebViewClient(NotificationFragment f) {
        fragment = f;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Looks up the cookies for the URL about to load, using the fragment's cookieManager.
        String cookieStr = fragment.cookieManager.getCookie(url);
        Logger.logInfo("Notification url=" + url);
        // All parts must hold: the cookie contains passInfo plus either need-relogin or login-end.
        // Example: passInfo with login-end matches, while passInfo alone does not.
        if (!TextUtils.isEmpty(cookieStr) && cookieStr.contains("passInfo") && (cookieStr.contains("need-relogin") || cookieStr.contains("login-end"))) {
            Intent intent = new Intent();
            // The URL is returned under the location extra together with RESULT_OK.
            intent.putExtra("location", url);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            FragmentUtils.removeFragment(fragment);
        }
        // Defers to WebViewClient's default in every case, so the match does not itself block the
        // load.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
