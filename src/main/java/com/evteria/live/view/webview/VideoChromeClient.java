/*
 * Forwards page progress and title to the host callback and runs the full-screen video swap
 * through shared state. onShowCustomView fills customView, customViewCallback and
 * originalOrientation, and onHideCustomView restores the screen from them. A hide therefore only
 * has an effect after an accepted show, and only the first show of a pair is kept.
 * isVideoFullscreen reads the same state, so a host can ask whether a video is showing.
 */
package com.evteria.live.view.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of a web page that may play video: it passes progress and title to the page's
 * host, and shows a video that asks for full screen in the video layout (landscape, full
 * screen), hiding the web view container until the video leaves full screen.
 */
public class VideoChromeClient extends WebChromeClient {

    private final Activity activity;
    private final WebViewCallbackBase callback;
    private final ViewGroup webViewContainer;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private final WebView webView;

    /**
     * Non-null exactly while a video is in full screen; it decides whether a show is refused and
     * whether a hide does anything.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Requested orientation from before full screen, put back on hide.
     */
    private int originalOrientation;

    public VideoChromeClient(Activity activity, WebViewCallbackBase callback, ViewGroup webViewContainer,
                             ViewGroup videoLayout, View loadingView, WebView webView) {
        this.activity = activity;
        this.callback = callback;
        this.webViewContainer = webViewContainer;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The callback may be null, and then progress and title only reach the base class.
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onReceivedTitle(title);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show while one is active is declined at once, so the first video keeps the
        // layout and its stored callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        // Read before landscape is requested below, or the saved value would already be landscape.
        originalOrientation = activity.getRequestedOrientation();
        webViewContainer.setVisibility(View.GONE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        // Done before customView is cleared, since removeView needs the stored view.
        videoLayout.removeView(customView);
        videoLayout.setVisibility(View.GONE);
        customView = null;
        webViewContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(originalOrientation);
        // Told only after the layout is restored; then cleared so the old callback is not kept.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView;
    }

    /**
     * True while a video is shown in full screen.
     */
    public boolean isVideoFullscreen() {
        return customView != null;
    }
}
