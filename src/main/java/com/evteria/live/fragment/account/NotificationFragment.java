/*
 * Shows a notification page in a WebView. onCreate takes the page address from the
 * "notification_url" argument if it is present. bindView clears the stored cookies, turns on
 * cookies, JavaScript and zoom, and loads that address with a NotificationWebViewClient attached.
 */
package com.evteria.live.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;

/**
 * 一系列页面的通知
 */
public class NotificationFragment extends BaseFragment {

    private String url;
    CookieManager cookieManager;
    private WebView webView;
    /**
     * Assigned once, when the class is initialised, from the shared ServiceLocator request-id
     * counter.
     */
    public final static int FRAGMENT_TYPE = ServiceLocator.nextRequestId();

    @Override
    public int getRequestCode() {
        return FRAGMENT_TYPE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the key, url stays null and bindView still passes it to loadUrl.
        if (bundle != null && bundle.containsKey("notification_url")) {
            this.url = bundle.getString("notification_url");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.notification_webview, container,false);
    }

    @Override
    protected void bindView() {
        webView = (WebView) rootView.findViewById(R.id.webview);
        // The sync manager is created for this activity before CookieManager is used.
        CookieSyncManager.createInstance(getActivity());
        cookieManager = CookieManager.getInstance();
        // Every cookie is removed before each page load, so the page starts without any earlier
        // session.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // A text zoom of 100 keeps the page's text at its own size whatever font scale the system
        // uses.
        settings.setTextZoom(100);
        webView.setWebViewClient(new NotificationWebViewClient(this));
        webView.loadUrl(url);
    }
}
