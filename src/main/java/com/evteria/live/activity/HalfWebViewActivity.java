/*
 * Shows a web page in a panel that fills the lower part of the screen, with the opening screen
 * still visible above it. parseIntent reads the url and an optional height share. buildContentView
 * lays out a dimmed root, then the bottom panel, then the title bar and BaseWebView. onCreate then
 * loads the url. Open and close animations are turned off in both onCreate and finish(). Back
 * steps through web history before closing, and the web view is destroyed with the activity.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.webview.BaseWebView;

/**
 * Web page in the lower part of the screen over the screen it was opened from: a title bar with
 * back (web history first) and close, and the app's web view under it. A tap on the uncovered top
 * part closes it. Extras as for WebViewActivity: "extra_url", and "extra_display_scale" for the
 * share of the screen height the page takes (half when absent).
 */
public class HalfWebViewActivity extends BaseAppActivity {
    private static final String TAG = "HalfWebViewActivity";

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_DISPLAY_TYPE = "extra_display_type";
    public static final String EXTRA_DISPLAY_SCALE = "extra_display_scale";

    private static final float DEFAULT_SCALE = 0.5f;

    private BaseWebView webView;
    private BackTitleBar titleBar;
    private String url;
    private float scale = DEFAULT_SCALE;

    /**
     * An empty url or a null context returns without starting anything.
     */
    public static void open(String url, Context context) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        Intent intent = new Intent(context, HalfWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_DISPLAY_TYPE, true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the url to a browser of the system; without one a toast says the link is invalid.
     */
    public static void openInSystemBrowser(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checked first so that a url no installed app can open gives a toast instead of a failed
        // startActivity.
        if (ServiceLocator.getIntentUtils().isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.invlidUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the same call in finish(), so the panel appears and disappears without a
        // transition animation.
        overridePendingTransition(0, 0);
        parseIntent(getIntent());
        // A missing url closes the screen before any layout is built.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(buildContentView());
        // buildContentView leaves webView null and calls finish() when BaseWebView cannot be
        // created, so loading is skipped then.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private void parseIntent(Intent intent) {
        url = intent.getStringExtra(EXTRA_URL);
        // The scale arrives as a string extra. Only values in (0, 1] replace the 0.5 default:
        // "0.7" gives 0.7, while "1.5" or "0" leave 0.5.
        String scaleText = intent.getStringExtra(EXTRA_DISPLAY_SCALE);
        if (!TextUtils.isEmpty(scaleText)) {
            try {
                float value = Float.parseFloat(scaleText);
                if (value > 0 && value <= 1) {
                    scale = value;
                }
            } catch (NumberFormatException e) {
                Logger.logWarnTagged(TAG, "bad display scale " + scaleText);
            }
        }
    }

    private View buildContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // The root fills the whole screen, so any tap outside the panel reaches this listener.
        root.setOnClickListener(new HalfWebViewCloseListener(this));

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Taps on the panel stay in the panel instead of closing the page.
        panel.setClickable(true);
        // For example, a display 2000 px high with scale 0.5 gives a 1000 px panel. It is pinned
        // to the bottom, so the top 1000 px show the dimmed root.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * scale);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
                Gravity.BOTTOM));

        titleBar = new BackTitleBar(this);
        titleBar.getBackBtn().setOnClickListener(new HalfWebViewClickListener(this));
        // The right image button is shown as a close button. It shares the root's listener type,
        // unlike the back button.
        titleBar.getRightImageBtn().setVisibility(View.VISIBLE);
        titleBar.getRightImageBtn().setImageResource(R.drawable.image_close);
        titleBar.getRightImageBtn().setOnClickListener(new HalfWebViewCloseListener(this));
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        try {
            webView = new BaseWebView(this);
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "no web view: " + e);
            finish();
            return root;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The bar shows the loaded page's own title as it arrives.
                titleBar.setTitle(title);
            }
        });
        webView.setDownloadListener(new HalfWebViewDownloadListener(this));
        // Zero height with weight 1 lets the web view take all the panel height left below the
        // title bar.
        panel.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Back goes through the page's history first; on its first page it closes the activity.
     */
    void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void finish() {
        // Overridden so that every close path, including goBack, HalfWebViewCloseListener and the
        // failure in buildContentView, also turns off the exit animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Nulled after destroy so that a later goBack or onBackPressed finds no web view and
            // calls finish() instead.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
