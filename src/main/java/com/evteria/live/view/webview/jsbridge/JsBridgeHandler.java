package com.evteria.live.view.webview.jsbridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.view.webview.WebViewCallbackBase;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The web view client of the app's pages and the native end of the page's JsBridge.
 * <p>
 * Pages go on loading in the same web view; each page opened by a link counts one (webViewCount),
 * so a back press walks the web history only over pages this client opened. Links of the app's own
 * scheme are opened by the app, other non-web links by the system.
 * <p>
 * The page signals queued bridge calls by loading "jsbridge://__QUEUE_MESSAGE__"; the bridge then
 * runs JsBridge._fetchQueue() in the page, which answers with "jsbridge://return/_fetchQueue/"
 * and the calls as a url-encoded JSON array of {"func", "params", "callbackId"}. Answers and
 * native events go back through JsBridge._handleMessageFromNative(message).
 */
public class JsBridgeHandler extends WebViewClient {
    private static final String TAG = "InjectedWebViewClient";

    private static final String SCHEME_BRIDGE = "jsbridge";
    private static final String QUEUE_HAS_MESSAGE = "__QUEUE_MESSAGE__";
    private static final String RETURN_FETCH_QUEUE = "return/_fetchQueue/";

    /**
     * The end that takes the bridge calls a page hands over.
     */
    public interface Owner {
        void handleMessages(WebView webView, String messages);
    }

    /** Takes the calls the page hands over when its queue is fetched. */
    private final Owner queueOwner = this::handleMessages;
    private final WebViewCallbackBase callback;
    private final BaseAppActivity activity;
    private int webViewCount;
    private WebView webView;
    private boolean firstPageLoaded;

    public JsBridgeHandler(WebViewCallbackBase callback, BaseAppActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    public int getWebViewCount() {
        return webViewCount;
    }

    public void setWebViewCount(int webViewCount) {
        this.webViewCount = webViewCount;
    }

    /**
     * Binds the bridge to the web view shown (again) and asks the page for the calls it queued
     * meanwhile.
     */
    public void refresh(WebView webView) {
        this.webView = webView;
        if (webView != null) {
            webView.post(new JsBridgeFetchQueueRunnable(queueOwner, webView));
        }
    }

    /**
     * A result for the page's host: passed to the page as an "activityResult" event.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JSONObject params = new JSONObject();
        try {
            params.put("requestCode", requestCode);
            params.put("resultCode", resultCode);
            if (data != null && data.getData() != null) {
                params.put("data", data.getData().toString());
            }
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "onActivityResult: " + e);
        }
        sendEvent("activityResult", params);
    }

    /**
     * A media item the user picked for the page (its path or description).
     */
    public void addMultiMediaItem(Object item, boolean isOrigin) {
        if (item == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("item", String.valueOf(item));
            params.put("isOrigin", isOrigin);
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "addMultiMediaItem: " + e);
        }
        sendEvent("multiMediaItem", params);
    }

    /**
     * The result of a share the page asked for: code 0 on success, -1 otherwise; channel names the
     * platform.
     */
    public void shareCallBack(int code, String channel) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
            params.put("pf", channel);
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "shareCallBack: " + e);
        }
        sendEvent("shareResult", params);
    }

    // <editor-fold desc="WebViewClient">

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.webView = view;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (SCHEME_BRIDGE.equals(scheme)) {
            handleBridgeUrl(view, url);
            return true;
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            webViewCount++;
            return false;
        }
        if (isAppScheme(scheme) && activity != null) {
            SchemeRouter.handleUri(uri, null, activity, false, null);
            return true;
        }
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "no app for " + url);
            }
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.webView = view;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.webView = view;
        if (callback != null) {
            callback.onPageLoaded(url);
            callback.onDismissShare(url);
        }
        if (!firstPageLoaded) {
            firstPageLoaded = true;
            EventBus.getDefault().post(new EventClass.WebLoadedEvent());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.logWarnTagged(TAG, "error " + errorCode + " " + description + " at " + failingUrl);
        if (callback != null) {
            callback.onReceivedError(String.valueOf(errorCode), failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the main page's failure is the page's; a failing picture or script is not.
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    request.getUrl().toString());
        }
    }

    // </editor-fold>

    private static boolean isAppScheme(String scheme) {
        return "walilive".equals(scheme) || "liveopen".equals(scheme) || "waliliveout".equals(scheme);
    }

    // <editor-fold desc="bridge">

    private void handleBridgeUrl(WebView view, String url) {
        String rest = url.substring(url.indexOf("://") + 3);
        if (rest.startsWith(RETURN_FETCH_QUEUE)) {
            String encoded = rest.substring(RETURN_FETCH_QUEUE.length());
            try {
                queueOwner.handleMessages(view, URLDecoder.decode(encoded, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Logger.logWarnTagged(TAG, "bad queue: " + e);
            }
        } else if (rest.startsWith(QUEUE_HAS_MESSAGE)) {
            view.post(new JsBridgeFetchQueueRunnable(queueOwner, view));
        }
    }

    private void handleMessages(WebView webView, String messages) {
        if (TextUtils.isEmpty(messages)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(messages);
            for (int i = 0; i < array.length(); i++) {
                JSONObject message = array.optJSONObject(i);
                if (message != null) {
                    dispatch(message.optString("func"), message.optJSONObject("params"),
                            message.optString("callbackId", null));
                }
            }
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "bad messages: " + messages);
        }
    }

    /**
     * The calls a page may make: close the page, open a url in the app or the browser, share.
     * Other calls are answered with code -1.
     */
    private void dispatch(String func, JSONObject params, String callbackId) {
        Logger.logInfoTagged(TAG, "bridge call " + func);
        if (params == null) {
            params = new JSONObject();
        }
        int code = 0;
        switch (func) {
            case "close":
                if (activity != null) {
                    activity.finish();
                }
                break;
            case "openUrl": {
                String url = params.optString("url");
                if (!TextUtils.isEmpty(url) && webView != null) {
                    webViewCount++;
                    webView.loadUrl(url);
                } else {
                    code = -1;
                }
                break;
            }
            case "openBrowser": {
                String url = params.optString("url");
                if (!TextUtils.isEmpty(url) && activity != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logWarnTagged(TAG, "no app for " + url);
                        code = -1;
                    }
                } else {
                    code = -1;
                }
                break;
            }
            case "share": {
                EventClass.ShareInfoEvent event = new EventClass.ShareInfoEvent();
                event.title = params.optString("title");
                event.content = params.optString("content");
                event.url = params.optString("url");
                event.imageUrl = params.optString("imageUrl");
                event.type = params.optInt("type", -1);
                EventBus.getDefault().post(event);
                break;
            }
            default:
                code = -1;
                break;
        }
        if (!TextUtils.isEmpty(callbackId)) {
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                answer.put("responseData", new JSONObject().put("code", code));
            } catch (JSONException e) {
                Logger.logWarnTagged(TAG, "answer: " + e);
            }
            sendToPage(answer);
        }
    }

    private void sendEvent(String event, JSONObject params) {
        JSONObject message = new JSONObject();
        try {
            message.put("event", event);
            message.put("data", params);
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "event: " + e);
        }
        sendToPage(message);
    }

    private void sendToPage(JSONObject message) {
        final WebView view = webView;
        if (view == null) {
            return;
        }
        final String script = "javascript:JsBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        view.post(() -> view.loadUrl(script));
    }

    // </editor-fold>
}
