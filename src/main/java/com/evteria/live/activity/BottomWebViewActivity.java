/*
 * Shows a web page inside a bottom container whose height, URL, status-bar mode and title-bar
 * button come from the launch intent. parseIntent runs before the layout is built, then initViews
 * and initWebView create and configure the web view. A WebViewCallback and a JsBridgeHandler
 * report progress, title, errors, URL changes, back-navigation count and activity results back
 * into this activity's fields and views. EventBus subscribers take share data from outside, report
 * share results to the page, reveal the loaded page or close the screen. Share-panel clicks turn
 * button ids into channel codes, and shareToPlatform turns those codes into a platform index and a
 * tagged URL for ShareHelper.
 */
package com.evteria.live.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.BottomButton;
import com.common.view.widget.NonLeakingWebView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.cache.RecordQueue;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.BannerManger;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.UrlUtils;
import com.evteria.live.view.webview.VideoChromeClient;
import com.evteria.live.view.webview.WebViewCallbackBase;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomWebViewActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Passed to getWidthByRatio in initWebView to set the right margin of the title-bar button,
     * only when showMenu is true.
     */
    protected final float marginRatio = 0.33f;//右上角空白占宽度比例
    /**
     * Built in the constructor with this activity, so it is set before any lifecycle method runs;
     * it takes the per-platform activity results and is released in destroy.
     */
    protected final ShareHelper shareHelper;

    protected ImageView rightImageButton;

    protected ViewGroup webViewContainer;
    protected PopupWindow popupWindow;

    /**
     * Stays null when NonLeakingWebView.create throws in initViews, and destroy sets it back to
     * null; parseIntent and showEmpty check for null before using it.
     */
    private NonLeakingWebView webView;
    private WebViewCallbackBase webViewCallback;
    private JsBridgeHandler jsBridge;
    /**
     * Current page address: read from the intent, passed through getCheckedUrl when invalid, then
     * replaced on every onUrlChanged and by the link showLinkError pulls out of a failing URL; it
     * is the default share link and the source of the actId statistic.
     */
    private String url;
    /**
     * True makes the right title-bar button open the share panel; false turns it into a close
     * button. Only the extra_display_menu extra sets it, and startWithOptions does not write that
     * extra.
     */
    private boolean showMenu = false;
    private boolean showStatusBar = true;
    /**
     * parseIntent always overwrites this with extra_height (330 when absent) before initViews
     * writes it, in pixels, into the container's layout height.
     */
    private int webHeight = 960;
    /**
     * Resolved only when showMenu is true; shareToPlatform uses it as the image for channels 1004
     * and 1005 when no image is given.
     */
    private String logoPath;
    /**
     * Updated by onTitleReceived and used as the share title when no ShareInfoEvent share is
     * pending.
     */
    private String title = "";

    /**
     * widgetId and zuid feed only the live_widget statistics key; zuid also goes into shareParams.
     */
    private int widgetId;
    /**
     * Set by ShareInfoEvent and cleared by the next ShareResultEvent; while set, onClick shares
     * the event's fields instead of the page title and URL.
     */
    private boolean sharePending = false;
    /**
     * Built once at the end of onCreate, so it keeps the zuid from the launching intent even after
     * onNewIntent reads a new one.
     */
    private PanelItem shareParams;

    private BackTitleBar titleBar;
    private ViewGroup videoLayout;
    /**
     * Optional; when its shareTitle or shareIconUrl is non-empty, shareToPlatform uses it in place
     * of the title or image.
     */
    private BannerManger.BannerItem bannerItem;

    private View errorPage;
    private TextView errorTip;
    private BottomButton openInSystemButton;
    private ImageView loadingImage;
    private Animation loadingAnimation;
    private long zuid;

    public BottomWebViewActivity() {
        shareHelper = new ShareHelper(this);
    }

    private View outView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must run before setContentView and initViews, because initViews sizes the container from
        // webHeight; webView is still null here, so parseIntent does not load the page itself.
        parseIntent(getIntent());
        overridePendingTransition(0, 0);
        // finish() does not end this method, so the steps below still run when the URL is empty.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        setContentView(R.layout.bottom_webview_activity);
        outView = findViewById(R.id.out_view);
        if (outView != null) {
            outView.setOnClickListener(view -> finish());
        }
        loadingAnimation = AnimationUtils
                .loadAnimation(this, R.anim.ml_loading_animation);
        initViews();
        // initViews leaves webView null and finishes when the web view cannot be created, so every
        // web-view step below is skipped.
        if (webView == null) {
            return;
        }
        // The page stays hidden behind the loading animation until a WebLoadedEvent or
        // onUrlChanged makes the web view visible.
        loadingImage.startAnimation(loadingAnimation);
        webView.setVisibility(View.GONE);
        initWebView();
        BaseWebView.syncCookies();
        if (!UrlUtils.isValidUrl(url)) {
            url = UrlUtils.getCheckedUrl(url);
        }
        webView.loadUrl(url);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The launcher icon file path is only needed as a fallback share image, which only the
        // menu button can lead to.
        if (showMenu) {
            logoPath = ServiceLocator.getIntentUtils().getDrawableFilePath("ICLauncher", R.mipmap.ic_launcher_live);
        }
        if (showStatusBar) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Built here, after parseIntent, so the zuid from the intent is included.
        shareParams = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()), String.valueOf(zuid), 2, 5, 3, String.valueOf(-1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.onActivityResume(this);
        // jsBridge exists only when initWebView ran, which needs a created web view.
        if (jsBridge != null) {
            jsBridge.refresh(webView);
        }
    }

    @Override
    public boolean isOverrideStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * POSTING mode runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishEvent upLoadEvent) {
        finish();
    }

    /**
     * Must run after parseIntent, since it applies webHeight to the container, and before
     * initWebView, which uses rightImageButton, videoLayout and webViewContainer found here.
     */
    protected void initViews() {
        loadingImage = findViewById(R.id.imgLoading);
        webViewContainer = findViewById(R.id.web_view_container);
        // If the web view cannot be created, the activity finishes and the method returns before
        // the title bar and error views are looked up, so those fields stay null.
        try {
            webView = NonLeakingWebView.create(this);
        } catch (Exception e) {
            finish();
            return;
        }
        // The container takes the intent height and the web view fills it, e.g. extra_height 600
        // gives a 600-pixel page area.
        ViewGroup.LayoutParams params = webViewContainer.getLayoutParams();
        params.height = webHeight;
        webViewContainer.setLayoutParams(params);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);
        videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        rightImageButton = titleBar.getRightImageBtn();
        errorPage = findViewById(R.id.errorPage);
        errorTip = (TextView) findViewById(R.id.error_tip);
        openInSystemButton = (BottomButton) findViewById(R.id.open_insystem);
        titleBar.getBackBtn().setOnClickListener(this);
        openInSystemButton.setOnClickListener(this);
    }

    /**
     * Wires the chrome client and the JsBridgeHandler to one shared WebViewCallback, then sets the
     * settings, the title-bar button, a download listener and the MiLive JavaScript object.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        View loadingview = LayoutInflater.from(this).inflate(R.layout.view_loading_video, null);
        webViewCallback = new WebViewCallback();
        webView.setWebChromeClient(
                new VideoChromeClient(this, webViewCallback, webViewContainer, videoLayout, loadingview, webView));
        // The bridge serves as the WebViewClient and also keeps the web-view count that
        // onBackPressed uses to choose between going back and closing.
        jsBridge = new JsBridgeHandler(webViewCallback, this);
        webView.setWebViewClient(jsBridge);
        if (ServiceLocator.getIntentUtils().shouldResetWebViewCount()) {
            // With the count at 0, back closes the activity even when the page has history, until
            // the bridge raises the count again.
            jsBridge.setWebViewCount(0);
        }
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // The suffix is appended with no separator, e.g. version 1.2.3 and channel "Store" add
        // "mizhiBo-a-1.2.3-store" directly after the default user agent.
        ua += "mizhiBo-a-" + AppVersionUtils.getVersionName(this) + "-" + ServiceLocator.getDataUtils().getChannel().toLowerCase();
        webSettings.setUserAgentString(ua);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(StorageHelper.internalPath);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        if (AppConstants.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled exists only from KitKat (API 19), hence the version
            // check; it applies to every web view in the process.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Both branches show the button; the menu branch gives it the share icon and a right
        // margin scaled by marginRatio, the other gives it the close icon and listener.
        if (showMenu) {
            rightImageButton.setVisibility(View.VISIBLE);
            rightImageButton.setImageResource(R.drawable.web_icon_relay_bg);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightImageButton.getLayoutParams();
            params.rightMargin = ServiceLocator.getDisplayInfo().getWidthByRatio(marginRatio);
            rightImageButton.setOnClickListener(new BottomWebViewClickListener(this));
        } else {
            rightImageButton.setVisibility(View.VISIBLE);
            rightImageButton.setImageResource(R.drawable.image_close);
            rightImageButton.setOnClickListener(new BottomWebViewCloseListener(this));
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Passing false clears only the in-memory cache and keeps disk cache files.
        webView.clearCache(false);
        webView.setDownloadListener(new BrowserDownloadListener(this));
        // Page scripts reach WebViewJsInterface as window.MiLive, and only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new WebViewJsInterface(this), "MiLive");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Starts a plain view intent from this activity, without the handler check and toast that
     * openExternalLink performs.
     */
    void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loads the new URL into the existing web view; the new height and status-bar flag are
        // only stored, since initViews and onCreate do not run again.
        parseIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code goes to the matching ShareHelper handler; unlisted codes skip the
        // switch.
        switch (requestCode) {
            case 10103:
                shareHelper.onQqActivityResult(requestCode, resultCode, data);
                break;
            case 1:
                shareHelper.onWeiboActivityResult(data);
                break;
            case 64207:
                shareHelper.onFacebookActivityResult(requestCode, resultCode, data);
                break;
            case 201:
                shareHelper.onTwitterActivityResult(requestCode, resultCode, data);
                break;
            case 2001:
                shareHelper.handleLegacyActivityResultD(requestCode, resultCode, data);
                break;
            case 3001:
                shareHelper.handleLegacyActivityResultE(requestCode, resultCode, data);
                break;
        }
        // Runs for every request code, after any ShareHelper handler.
        jsBridge.onActivityResult(requestCode, resultCode, data);
    }

    //处理intent缺省情况
    private void parseIntent(@NonNull Intent intent) {
        // Missing extras fall back to null URL, zero ids, no menu, a shown status bar and a height
        // of 330.
        url = intent.getStringExtra("extra_url");
        uid = intent.getLongExtra("extra_uid", 0);
        avatar = intent.getLongExtra("extra_avatar", 0);
        widgetId = intent.getIntExtra("extra_widget_id", 0);
        showMenu = intent.getBooleanExtra("extra_display_menu", false);
        showStatusBar = intent.getBooleanExtra("extra_show_status_bar", true);
        zuid = intent.getLongExtra("extra_zuid", 0);

        // Only reloads when the web view already exists, which is the onNewIntent path.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        bannerItem = intent.getParcelableExtra("extra_banner_info");
        webHeight = intent.getIntExtra("extra_height", 330);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MediaSelectEvent event) {
        // Only value 1 passes the event text to the bridge as a media item; other values are
        // ignored.
        if (event != null && event.value == 1) {
            // 选择的多媒体资源
            jsBridge.addMultiMediaItem(event.text, false);
        }
    }

    /**
     * share arguments event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareInfoEvent event) {
        if (event != null) {
            // Marks the share pending so the next ShareResultEvent is reported to the page, then
            // opens the panel, or hides it if it is already showing.
            sharePending = true;
            shareTitle = event.title;
            shareContent = event.content;
            shareImageUrl = event.url;
            shardLink = event.imageUrl;
            toggleSharePanel();
        }
    }

    /**
     * result of share
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareResultEvent event) {
        if (event == null) {
            return;
        }
        // Clearing the flag here means each pending share reports only its first result.
        if (sharePending) {
            sharePending = false;
            String pfStr = "";
            // Turns the last clicked channel into the page's pf code, e.g. channel 1003 gives "2",
            // the miliao_feeds_btn id gives "7", and an unmatched channel gives "".
            if (shardChannel == 1002) {
                pfStr = "1";
            } else if (shardChannel == 1003) {
                pfStr = "2";
            } else if (shardChannel == 1004) {
                pfStr = "3";
            } else if (shardChannel == 1005) {
                pfStr = "4";
            } else if (shardChannel == 1006) {
                pfStr = "5";
            } else if (shardChannel == R.id.miliao_btn) {
                pfStr = "6";
            } else if (shardChannel == R.id.miliao_feeds_btn) {
                pfStr = "7";
            }
            // Result 1 reports 0 to the page, 2 and 3 both report -1, and any other value sends
            // nothing.
            switch (event.getValue()) {
                case 1:
                    jsBridge.shareCallBack(0, pfStr);
                    break;
                case 2:
                    jsBridge.shareCallBack(-1, pfStr);
                    break;
                case 3:
                    jsBridge.shareCallBack(-1, pfStr);
                    break;
                default:
            }
        }
    }

    /**
     * Error path from WebViewCallback.onReceivedError: a walilive link is handed to another app
     * and the page is left as is; anything else shows the error page with the message.
     */
    private void showLinkError(String errorMsg, String failingUrl) {
        if (!TextUtils.isEmpty(failingUrl)) {
            if (failingUrl.startsWith("walilive")) {
                openExternalUrl(failingUrl, this);
                return;
            } else {
                int index = failingUrl.indexOf("http");
                if (index > 0 && index < failingUrl.length()) {
                    url = failingUrl.substring(failingUrl.indexOf("http"));
                }
            }
        }
        webView.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        errorTip.setText(getString(R.string.open_link_forbidden_tips, errorMsg));
    }

    /**
     * Null checks cover the case where initViews returned before the error views were found.
     */
    private void showEmpty() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (errorPage != null) {
            errorPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_insystem) {
            // The error page is hidden first, and then the current url field is opened outside the
            // app.
            showEmpty();
            openExternalLink(url, this);
        } else if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.wechat_btn
                || id == R.id.moment_btn
                || id == R.id.qq_btn
                || id == R.id.qzone_btn
                || id == R.id.blog_btn) {//分享
            dismissSharePanel();
            // Stored in the field so a later ShareResultEvent can turn it into a pf code.
            shardChannel = toShareChannel(id);
            // A pending share sends the event's title, content and links; otherwise it sends the
            // page title with empty content and image and the current url as the link.
            if (sharePending) {
                shareToPlatform(shardChannel, shareTitle, shareContent, shardLink, shareImageUrl);
            } else {
                shareToPlatform(shardChannel, title, "", "", url);
            }
        } else if (id == R.id.copy_btn) {
            reportShareClick(url, "urlcopy");
            dismissSharePanel();
            ((ClipboardManager) ServiceLocator.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("data", webView.getUrl()));
            Toast.makeText(this, getResources().getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.open_brower) {
            dismissSharePanel();
            openExternalLink(webView.getUrl(), this);
            reportShareClick(url, "browser");
        }
    }

    /**
     * Maps the five share buttons to channel codes 1002 to 1006; any other id gives 0, which no
     * branch in shareToPlatform acts on.
     */
    private int toShareChannel(int prarId) {
        if (prarId == R.id.wechat_btn) {
            return 1002;
        } else if (prarId == R.id.moment_btn) {
            return 1003;
        } else if (prarId == R.id.qq_btn) {
            return 1004;
        } else if (prarId == R.id.qzone_btn) {
            return 1005;
        } else if (prarId == R.id.blog_btn) {
            return 1006;
        }
        return 0;
    }

    public static void start(Context ctx, String targetUrl, int webHeight) {
        // Defaults to a shown status bar and orientation value -1.
        startWithOptions(ctx, targetUrl, webHeight, true, -1);
    }

    public static void startWithOptions(Context ctx, String targetUrl, int webHeight, boolean showStatusBar, int requestOrientation) {
        Intent intent = new Intent(ctx, BottomWebViewActivity.class);
        intent.putExtra("extra_url", targetUrl);
        intent.putExtra("extra_height", webHeight);
        intent.putExtra("extra_show_status_bar", showStatusBar);
        intent.putExtra("extra_request_orientation", requestOrientation);
        ctx.startActivity(intent);
    }

    public long uid;
    public long avatar;
    /**
     * Last channel code chosen on the share panel, read by the ShareResultEvent handler.
     */
    public int shardChannel;
    public String shareTitle;
    public String shareContent;
    public String shareImageUrl;
    public String shardLink;
    /**
     * Built on the first toggleSharePanel call and reused after that.
     */
    CommonAlertDialog sharePanelDialog;

    private void dismissSharePanel() {
        if (sharePanelDialog != null) {
            if (sharePanelDialog.isShowing()) {
                sharePanelDialog.dismiss();
            }
        }
    }

    private void shareToPlatform(int channelId, String title, String content, String imageUrl, String shareUrl) {

        // Banner values win over the passed values: title first, then the logo fallback for
        // channels 1004 and 1005, then the banner icon, which replaces any image last.
        if (bannerItem != null && !TextUtils.isEmpty(bannerItem.shareTitle)) {
            title = bannerItem.shareTitle;
        }
        if ((channelId == 1004 || channelId == 1005) &&
                TextUtils.isEmpty(imageUrl)) {
            imageUrl = logoPath;
        }
        if (bannerItem != null && !TextUtils.isEmpty(bannerItem.shareIconUrl)) {
            imageUrl = bannerItem.shareIconUrl;
        }
        boolean hasParam = shareUrl.contains("?");
        if (channelId == 1002) {
            shareUrl = hasParam ? shareUrl + "&pf=wechat" : shareUrl + "?pf=wechat";
            // Statistics use the url field, not the tagged shareUrl; the number passed next to
            // each channel is the platform index ShareHelper receives.
            reportShareClick(url, "wechat");
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 0, 0, shareParams);
        } else if (channelId == 1003) {
            shareUrl = hasParam ? shareUrl + "&pf=moment" : shareUrl + "?pf=moment";
            reportShareClick(url, "moment");
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 1, 0, shareParams);
        } else if (channelId == 1004) {
            shareUrl = hasParam ? shareUrl + "&pf=qq" : shareUrl + "?pf=qq";
            reportShareClick(url, "qq");
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 2, 0, shareParams);
        } else if (channelId == 1005) {
            shareUrl = hasParam ? shareUrl + "&pf=qzone" : shareUrl + "?pf=qzone";
            reportShareClick(url, "qzone");
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 3, 0, shareParams);

        } else if (channelId == 1006) {
            shareUrl = hasParam ? shareUrl + "&pf=weibo" : shareUrl + "?pf=weibo";
            reportShareClick(url, "weibo");
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 4, 0, shareParams);
        } else if (channelId == R.id.miliao_btn) {
            shareHelper.shareToPlatform(title, content, shareUrl, imageUrl, 9, 0, shareParams);
        } else if (channelId == R.id.miliao_feeds_btn) {
        }
    }

    /**
     * Counts a share only when the page URL has an actId query value, e.g. actId=42 with type "qq"
     * adds 1 to "operation-42-qq-share" under "ml_app".
     */
    private static void reportShareClick(String webViewUrl, String shareType) {
        if (TextUtils.isEmpty(webViewUrl) || TextUtils.isEmpty(shareType)) {
            return;
        }
        Uri webUri = Uri.parse(webViewUrl);
        if (webUri != null && !TextUtils.isEmpty(webUri.getQueryParameter("actId"))) {
            String statKey = String.format("operation-%s-%s-share", webUri.getQueryParameter("actId"), shareType);
            StatisticsManager2.getInstance().recordCount("ml_app", statKey, 1L);
        }
    }

    /**
     * Does nothing for an empty URL; otherwise opens it in a new task when some app can handle it,
     * or shows the invalid-URL toast.
     */
    public static void openExternalUrl(String url, Context ctx) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (ServiceLocator.getIntentUtils().isIntentAvailable(ctx, intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ctx, R.string.invlidUrl);
            }
        }
    }

    /**
     * Same steps as openExternalUrl: empty input is ignored, FLAG_ACTIVITY_NEW_TASK allows any
     * context to start it, and an unhandled URL shows a toast.
     */
    public static void openExternalLink(String url, Context ctx) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (ServiceLocator.getIntentUtils().isIntentAvailable(ctx, intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ctx, R.string.invlidUrl);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A visible share panel takes the back press first and is only dismissed.
        if (sharePanelDialog != null) {
            if (sharePanelDialog.isShowing()) {
                sharePanelDialog.dismiss();
                return;
            }
        }
        boolean canGoBack = webView.canGoBack();
        int currentWebViewCount = jsBridge.getWebViewCount();
        // Goes back only when the page has history and the bridge count is non-zero, e.g. count 2
        // with history goes back and stores 1, while count 0 closes the activity.
        if (canGoBack && currentWebViewCount != 0) {
            webView.goBack();
            jsBridge.setWebViewCount(--currentWebViewCount);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Zero transition animations are requested here and in onCreate, onPause and destroy, so
        // the screen opens and closes without animation.
        overridePendingTransition(0, 0);
        super.finish();
    }

    /**
     * Destroys the web view before the base class runs, then unregisters from EventBus and
     * releases the share helper.
     */
    @Override
    public void destroy() {
        overridePendingTransition(0, 0);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.destroy();
        EventBus.getDefault().unregister(this);
        if (shareHelper != null) {
            shareHelper.release();
        }
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
        KeyboardUtils.onActivityPause(this);
    }

    /**
     * The first call builds the panel, sets click listeners and channel tags and shows it; later
     * calls flip between shown and hidden.
     */
    public void toggleSharePanel() {
        if (sharePanelDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.web_share_panel, null);
            view.findViewById(R.id.wechat_btn).setOnClickListener(this);
            view.findViewById(R.id.moment_btn).setOnClickListener(this);
            view.findViewById(R.id.qq_btn).setOnClickListener(this);
            view.findViewById(R.id.qzone_btn).setOnClickListener(this);
            view.findViewById(R.id.blog_btn).setOnClickListener(this);
            view.findViewById(R.id.copy_btn).setOnClickListener(this);
            view.findViewById(R.id.open_brower).setOnClickListener(this);
            view.findViewById(R.id.wechat_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1002));
            view.findViewById(R.id.moment_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1003));
            view.findViewById(R.id.qq_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1004));
            view.findViewById(R.id.qzone_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1005));
            view.findViewById(R.id.blog_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1006));
            // Both QQ buttons are hidden while the app id is empty.
            if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                view.findViewById(R.id.qq_btn).setVisibility(View.GONE);
                view.findViewById(R.id.qzone_btn).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.qq_btn).setVisibility(View.VISIBLE);
                view.findViewById(R.id.qzone_btn).setVisibility(View.VISIBLE);
            }
            builder.setTitle3(getString(R.string.live_end_share));
            builder.setCustomView(view);
            builder.setNeutralButton(R.string.cancel, new BottomWebViewDismissListener(this));
            // Clicks do not close the dialog by themselves; share, copy and browser clicks call
            // dismissSharePanel.
            builder.setDismissOnClick(false);
            sharePanelDialog = builder.create();
            sharePanelDialog.show();
        } else if (sharePanelDialog.isShowing()) {
            sharePanelDialog.dismiss();
        } else if (!sharePanelDialog.isShowing()) {
            sharePanelDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordQueue activity) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WidgetCloseEvent event) {
        finish();
        // Builds a key such as "live_widget_7_webViewClick_100" for widget 7 and zuid 100, and
        // adds 1 to it.
        String statKey = String.format("live_widget_%s_%s_%s", String.valueOf(widgetId), "webViewClick", String.valueOf(zuid));
        if (TextUtils.isEmpty(statKey)) {
            return;
        }
        StatisticsManager2.getInstance().recordCount("ml_app", statKey, 1L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WebLoadedEvent event) {
        // Stops the loading animation and reveals the page that onCreate hid.
        loadingImage.clearAnimation();
        loadingImage.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Object exposed to page scripts as MiLive; close() runs the same finish-and-count steps as
     * the WidgetCloseEvent handler.
     */
    private class WebViewJsInterface {
        Context context;

        WebViewJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void close() {
            finish();
            String statKey = String.format("live_widget_%s_%s_%s", String.valueOf(widgetId), "webViewClick", String.valueOf(zuid));
            if (TextUtils.isEmpty(statKey)) {
                return;
            }
            StatisticsManager2.getInstance().recordCount("ml_app", statKey, 1L);
        }
    }

    /**
     * One instance is shared by the chrome client and the JsBridgeHandler, and each method updates
     * this activity's views or fields.
     */
    public class WebViewCallback extends WebViewCallbackBase {

        @Override
        public void onProgressChanged(int newProgress) {
            // Hides the loading image at full progress; the web view is revealed separately by
            // WebLoadedEvent or onUrlChanged.
            if (newProgress >= 100) {
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTitleReceived(String title) {
            // Kept for use as the default share title.
            BottomWebViewActivity.this.title = title;
            titleBar.setTitle(BottomWebViewActivity.this.title);
        }

        /**
         * Stops the loading animation before showLinkError swaps the page for the error view or
         * opens the link outside the app.
         */
        @Override
        public void onReceivedError(String sf, String url) {
            loadingImage.clearAnimation();
            loadingImage.setVisibility(View.GONE);
            showLinkError(sf, url);
        }

        @Override
        public void onUrlChanged(String url) {
            // Each navigation updates the share and statistics URL and clears any error page shown
            // for the earlier URL.
            BottomWebViewActivity.this.url = url;
            showEmpty();
        }

        @Override
        public void onPageFinished(String url) {
            // A finished page load closes any open share panel and drops the popup window
            // reference.
            dismissSharePanel();
            popupWindow = null;
        }
    }

}
