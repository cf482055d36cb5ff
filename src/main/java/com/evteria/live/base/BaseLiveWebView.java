/*
 * WebView set up for the app's pages. Each constructor casts its context to BaseAppActivity and
 * runs initWebSettings. That method installs a JsBridgeHandler around a DefaultWebBridge as the
 * WebViewClient, extends the user agent, sets JavaScript, zoom, file, mixed-content and
 * geolocation options, then clears the cache and syncs cookies.
 */
package com.evteria.live.base;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.WebViewCallbackBase;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

/**
 * baseWebview
 */
public class BaseLiveWebView extends WebView {
    protected JsBridgeHandler jsBridge;

    final String tag = BaseLiveWebView.class.getSimpleName();

    BaseAppActivity activity;
    WebViewCallbackBase bridgeClient;

    public BaseLiveWebView(Context context) {
        super(context);
        // The context must be a BaseAppActivity, or construction throws ClassCastException.
        activity = (BaseAppActivity) context;
        initWebSettings();
    }

    public BaseLiveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (BaseAppActivity) context;
        initWebSettings();
    }

    public BaseLiveWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (BaseAppActivity) context;
        initWebSettings();
    }

    // 初始化 WebSettings
    private void initWebSettings() {
        // The bridge client is built first because JsBridgeHandler receives it together with the
        // activity.
        bridgeClient = new DefaultWebBridge();
        jsBridge = new JsBridgeHandler(bridgeClient, activity);
        setWebViewClient(jsBridge);
        removeSearchBoxBridge();

        WebSettings settings = getSettings();
        // Example: version 1.2.0 on channel ABC appends " mizhiBo-a-1.2.0-abc-" and then the
        // package name to the stock agent.
        String userAgent = settings.getUserAgentString() +
                " mizhiBo-a-" +
                AppVersionUtils.getVersionName(getContext()) +
                "-" +
                ServiceLocator.getDataUtils().getChannel().toLowerCase() +
                "-" +
                getContext().getPackageName();
        Logger.logVerboseTagged(tag, "userAgent=" + userAgent);
        settings.setUserAgentString(userAgent);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        // Text stays at 100 percent zoom; zooming is allowed but built-in controls are hidden.
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Remote debugging is on only for debug builds on API 19 and up.
            if (AppConstants.IS_DEBUG && Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        // Passing false clears only the in-memory cache and keeps disk files.
        clearCache(false);
        BaseWebView.syncCookies();
    }

    private void removeSearchBoxBridge() {
        // Applies only on API 11 through 16, where the platform registers searchBoxJavaBridge_ on
        // its own.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 && Build.VERSION.SDK_INT < 17) {
            removeJavascriptInterface("searchBoxJavaBridge_");// javascript 注册的接口
        }
    }

    /**
     * Adds nothing to WebViewCallbackBase; it serves as the default bridge client.
     */
    public static class DefaultWebBridge extends WebViewCallbackBase {
    }
}
