/*
 * Runs Instagram's OAuth authorize page inside a WebView and returns the authorization code to the
 * caller as an activity result. onCreate first reads the callback URL and client id from the
 * launching intent's extras and builds the authorize URL. It then sets up the WebView with
 * JavaScript on and caching off, and loads that URL while a progress indicator shows.
 * OAuthWebViewClient watches each navigation: a URL containing "error" ends the screen as a
 * failure, a URL starting with the callback URL is parsed for the code and returned with
 * RESULT_OK, and a load error closes the screen. Failure and cancel events use different names
 * depending on whether guest mode was on when the screen opened.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

public class InstagramLoginActivity extends BaseAppActivity {

    private static final String TAG = "InstagramLoginActivity";

    private String authorizeUrl;

    /**
     * Prefix that marks the redirect back from Instagram in shouldOverrideUrlLoading; empty until
     * the intent extras are read.
     */
    public String callbackUrl = "";
    private String clientId = "";
    private WebView webView;
    /**
     * Captured once in loadIntentData; selects which statistics event names the report methods
     * use.
     */
    private boolean isTourist;
    /**
     * Set only when the callback URL carries a value after "code"; otherwise it stays null and
     * null is placed in the result.
     */
    private String authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instagram_login_activty);
        // Must run before showEmpty, because showEmpty loads authorizeUrl and the URL is only
        // built here.
        loadIntentData();
        showEmpty();
    }

    private void loadIntentData() {
        isTourist = PacketSender.getInstance().isGuestMode();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            callbackUrl = bundle.getString("CALLBACKURL_KEY");
            clientId = bundle.getString("CLIENT_ID_KEY");
            // Client id and callback URL are concatenated as given, without URL encoding;
            // response_type=code asks Instagram to redirect back with an authorization code.
            authorizeUrl = "https://api.instagram.com/oauth/authorize/?client_id=" + clientId + "&redirect_uri=" + callbackUrl
                    + "&response_type=code&display=touch&scope=basic+likes+relationships";
        }
    }

    private void showEmpty() {

        BackTitleBar mBackTitleBar = (BackTitleBar) findViewById(R.id.instagram);
        mBackTitleBar.setCenterTitleText(R.string.login_instagram);
        mBackTitleBar.applyDefaultStyle();
        mBackTitleBar.getBackBtn().setOnClickListener(new InstagramLoginClickListener(this));

        webView = (WebView) findViewById(R.id.web);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The client is installed before loadUrl so that even the first redirect passes through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(new OAuthWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes every page load come from the network rather than from a stored
        // copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(authorizeUrl);
        // Hidden again by onPageFinished, onReceivedError or the error branch of
        // shouldOverrideUrlLoading.
        showProgress(R.string.loading);
    }

    public class OAuthWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // No result is set here, so the caller receives the default RESULT_CANCELED.
            super.onReceivedError(view, errorCode, description, failingUrl);
            ServiceLocator.getToastUtil().showResourceToast(InstagramLoginActivity.this, R.string.loading_data_fail);
            hideProgress();
            finish();
        }

        /**
         * override shouldOverrideUrlLoading for authentication authUrl
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String authUrl) {
            // Checked before the callback prefix and by substring, so any URL containing "error",
            // including a callback redirect, is treated as a failed login.
            if (authUrl.contains("error")) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.login_failed);
                hideProgress();
                Logger.logVerboseTagged(TAG, "error");
                finish();
                reportLoginFailed();
                return true;
            }
            if (authUrl.startsWith(callbackUrl)) {
                Logger.logVerboseTagged(TAG, "mCallbackUrl=" + callbackUrl);
                // Example: a URL ending "cb?code=ab12" splits into "...cb?code" and "ab12"; the
                // first piece contains "code", so authCode becomes "ab12". A matching piece in
                // last position has no value after it and is skipped.
                String[] parts0 = authUrl.split("=");
                for (int i = 0; i < parts0.length; i++) {
                    if (parts0[i].contains("code")) {
                        if (i < parts0.length - 1) {
                            authCode = parts0[i + 1];
                            break;
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("code", authCode);
                // RESULT_OK is returned whenever the callback prefix matched, even if no code was
                // found.
                InstagramLoginActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
            }
            // Returning false lets the WebView load every other URL normally.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, including intermediate ones, so the loading indicator
            // never outlives a completed load.
            InstagramLoginActivity.this.hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        reportLoginCancelled();
        super.onBackPressed();
    }

    /**
     * Example: outside guest mode the event is "log_instagram_fail"; in guest mode it is
     * "tourist-log-instagram-fail".
     */
    private void reportLoginFailed() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("log_%s_fail", "instagram"), 1L);
        } else {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("tourist-log-%s-fail", "instagram"), 1L);
        }
    }

    final void reportLoginCancelled() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("log_%s_cancel", "instagram"), 1L);
        } else {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("tourist-log-%s-cancel", "instagram"), 1L);
        }
    }
}
