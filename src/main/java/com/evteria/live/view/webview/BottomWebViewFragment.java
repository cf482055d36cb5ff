/*
 * Shows a web page inside a fixed-height bottom panel, with a title bar, a loading spinner, an
 * error page with an open-in-system button, and a share dialog. readArguments, called from
 * initData, stores the url and options. bindView then creates the WebView in initViews, configures
 * it in initWebView and loads the url. One WebViewCallback is shared by the chrome client and the
 * JsBridgeHandler; it keeps the stored url and title current, shows the error page, or stops the
 * spinner. Closing is only a request: EventBus events, the page's "MiLive" object, the out view
 * and back navigation all call notifyClose, which forwards to the host's OnCloseListener.
 */
package com.evteria.live.view.webview;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.cache.RecordQueue;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.BannerManger;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the title bar back button, the error page button and every button
 * in the share dialog, and onClick tells them apart by view id.
 */
public class BottomWebViewFragment extends BaseEventBusFragment implements View.OnClickListener {

    /**
     * Passed to dpToPx as a dp amount, and the result becomes the right margin of the share icon
     * when the share menu is shown.
     */
    protected final float rightMarginRatio = 0.33f;

    protected PopupWindow popupWindow;
    private WebViewCallbackBase callback;
    private BackTitleBar titleBar;
    protected ImageView rightImage;
    /**
     * The shareTitle, shareContent, shareUrl and shareImageUrl fields are filled from a
     * WebShareEvent and are used in place of the page title and url only while sharing is true.
     */
    public String shareTitle;
    /**
     * Set in bindView only when showMenu is true. share uses it for channel codes 1004 and 1005
     * when no image url was given.
     */
    private String shareIcon;
    public String shareContent;
    public String shareUrl;
    public String shareImageUrl;

    /**
     * Starts as the extra_url argument and may be replaced by its checked form, by onPageLoaded,
     * by showError or by loadUrl. Sharing, statistics and open-in-system all read it.
     */
    private String url;

    // 是否显示分享菜单
    private boolean showMenu = false;

    private View errorPage;
    private TextView errorTip;
    private BottomButton openInSystemButton;

    protected ViewGroup webViewContainer;
    private ViewGroup videoLayout;

    private View outView;
    private PanelItem shareItem;

    public long uid;
    public long avatar;
    // 是否显示状态栏
    private boolean showStatusBar = true;
    /**
     * Only appears in the statistics tag reported on a web view click or a page close call.
     */
    private int widgetId;

    /**
     * Passed into the share PanelItem and appended to the click statistics tag.
     */
    private long zuid;

    /**
     * Overwritten by readArguments, which falls back to 330 when extra_height is absent. initViews
     * applies the value as the container height in pixels.
     */
    private int height = 960;
    private String title = "";
    /**
     * True from a WebShareEvent until the next ShareResultEvent. It picks the event's share fields
     * over the page's and decides whether a result is reported back to the page.
     */
    private boolean sharing = false;

    /**
     * When present, its non-empty title and imageUrl override whatever title and image a share
     * would otherwise use.
     */
    private BannerManger.BannerItem bannerItem;

    protected ShareHelper shareHelper;
    private JsBridgeHandler jsBridgeHandler;
    private NonLeakingWebView webView;
    private Animation loadingAnimation;
    private ImageView loadingView;

    /**
     * Built on the first showShareDialog call and reused after that, so later calls only toggle
     * its visibility.
     */
    CommonAlertDialog shareDialog;

    /**
     * When no listener has been set, notifyClose does nothing and the fragment stays open.
     */
    private OnCloseListener closeListener;
    /**
     * Set from getChannelCode on a share button click, and read back when the share result arrives
     * to choose the channel string.
     */
    public int channelId;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        readArguments(bundle);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bridge is null when WebView creation failed, because initWebView never ran.
        KeyboardUtils.onActivityResume(getActivity());
        if (jsBridgeHandler != null) {
            jsBridgeHandler.refresh(webView);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.WebViewCloseEvent event) {
        notifyClose();
    }

    protected void initViews() {
        loadingView = (ImageView) rootView.findViewById(R.id.imgLoading);
        webViewContainer = (ViewGroup) rootView.findViewById(R.id.web_view_container);
        // If WebView creation throws, the fragment asks to close and the rest of view setup is
        // skipped, so bindView stops there.
        try {
            // If WebView creation throws, the fragment asks to close and the rest of view setup is
            // skipped, so bindView stops there.
            webView = NonLeakingWebView.create(getActivity());
        } catch (Exception e) {
            notifyClose();
            return;
        }

        // The container height comes from the height argument. For example, a fragment built
        // without extra_height gets a 330 pixel tall panel.
        ViewGroup.LayoutParams params = webViewContainer.getLayoutParams();
        params.height = height;
        webViewContainer.setLayoutParams(params);

        // The WebView fills the container, so the container alone sets the panel's size.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);
        videoLayout = (ViewGroup) rootView.findViewById(R.id.videoLayout);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        rightImage = titleBar.getRightImageBtn();
        errorPage = rootView.findViewById(R.id.errorPage);
        errorTip = (TextView) rootView.findViewById(R.id.error_tip);
        openInSystemButton = (BottomButton) rootView.findViewById(R.id.open_insystem);

        // onClick recognises this button by R.id.back_iv, so that id must belong to the back
        // button for back handling to run.
        titleBar.getBackBtn().setOnClickListener(this);
        openInSystemButton.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // This local view shadows the loadingView field. It is a separate inflated view handed to
        // the chrome client, not the imgLoading spinner.
        View loadingView = inflater.inflate(R.layout.view_loading_video, null);

        // The same callback instance feeds both the chrome client and the bridge, so progress,
        // title, load and error reports all land in WebViewCallback.
        callback = new WebViewCallback();
        webView.setWebChromeClient(new VideoChromeClient(getActivity(), callback, webViewContainer, videoLayout, loadingView, webView));

        jsBridgeHandler = new JsBridgeHandler(callback, (BaseAppActivity) getActivity());
        webView.setWebViewClient(jsBridgeHandler);

        // Resets the bridge's page counter. onBackPressed uses that counter to decide how many
        // history steps to take before closing.
        if (ServiceLocator.getIntentUtils().shouldResetWebViewCount()) {
            jsBridgeHandler.setWebViewCount(0);
        }

        WebSettings webSettings = webView.getSettings();
        String version = AppVersionUtils.getVersionName(getActivity());
        String channelName = ServiceLocator.getDataUtils().getChannel().toLowerCase();
        // Appends "mizhiBo-a-", the app version name, "-" and the lower-cased channel name
        // directly to the default user agent string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "mizhiBo-a-" + version + "-" + channelName);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setSupportZoom(true);
        // File URLs are blocked from reaching other file URLs here and from reaching any origin
        // below.
        webSettings.setAllowFileAccessFromFileURLs(false);
        // fix文字大小问题
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 缓存
        webSettings.setDomStorageEnabled(true);

        // 定位
        webSettings.setGeolocationEnabled(true);
        // Geolocation permissions are stored under the app's internal storage path.
        webSettings.setGeolocationDatabasePath(StorageHelper.internalPath);

        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Remote content debugging is turned on only for debug builds, and only on KitKat or later
        // where the static method exists.
        if (AppConstants.isDebug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The right title bar button is visible in both branches. With the menu it opens sharing
        // with a margin set, and without the menu it closes the fragment.
        if (showMenu) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.web_icon_relay_bg);
            RelativeLayout.LayoutParams rightImageParams = (RelativeLayout.LayoutParams) rightImage.getLayoutParams();
            rightImageParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(rightMarginRatio);
            rightImage.setOnClickListener(new ShareMenuClickListener(this));
        } else {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.image_close);
            rightImage.setOnClickListener(new CloseClickListener(this));
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Passing false clears only the in-memory cache and leaves cached files on disk.
        webView.clearCache(false);

        webView.setDownloadListener(new WebDownloadListener(this));

        // Pages can call MiLive.close() from JavaScript, which runs MiLiveJsInterface.close.
        webView.addJavascriptInterface(new MiLiveJsInterface(getActivity()), "MiLive");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts a view intent without the availability check that openUrl and openUrlInBrowser make.
     */
    void openInSystem(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends known request codes to the matching shareHelper result method. Any other code
        // skips the switch.
        switch (requestCode) {
            case 3001:
                shareHelper.handleLegacyActivityResultE(requestCode, resultCode, data);
                break;
            case 2001:
                shareHelper.handleLegacyActivityResultD(requestCode, resultCode, data);
                break;
            case 1:
                shareHelper.onWeiboActivityResult(data);
                break;
            case 10103:
                shareHelper.onQqActivityResult(requestCode, resultCode, data);
                break;
            case 201:
                shareHelper.onTwitterActivityResult(requestCode, resultCode, data);
                break;
            case 64207:
                shareHelper.onFacebookActivityResult(requestCode, resultCode, data);
                break;
        }
        // Every result, share codes included, is also passed to the bridge after the share
        // handling.
        jsBridgeHandler.onActivityResult(requestCode, resultCode, data);
    }

    private void readArguments(@NonNull Bundle bundle) {
        // Missing keys fall back to defaults: no uid, avatar or zuid (0), no widget id (0), no
        // share menu, and the status bar shown.
        url = bundle.getString("extra_url");
        uid = bundle.getLong("extra_uid", 0);
        avatar = bundle.getLong("extra_avatar", 0);
        widgetId = bundle.getInt("extra_widget_id", 0);
        showMenu = bundle.getBoolean("extra_display_menu", false);
        showStatusBar = bundle.getBoolean("extra_show_status_bar", true);
        zuid = bundle.getLong("extra_zuid", 0);
        // Loads here only if the WebView already exists. Otherwise bindView loads the stored url
        // once the view is built.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
            webView.setBackgroundColor(0);
        }
        bannerItem = (BannerManger.BannerItem) bundle.getParcelable("extra_banner_info");
        // newInstance always puts extra_height, so 330 applies only to bundles built elsewhere.
        height = bundle.getInt("extra_height", 330);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiMediaEvent event) {
        // Only media events of type 1 reach the bridge. All other types are dropped.
        if (event != null && event.type == 1) {
            jsBridgeHandler.addMultiMediaItem(event.mediaItem, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WebShareEvent event) {
        if (event == null) {
            return;
        }
        // The flag is set before the dialog opens so that a button click shares the event's title,
        // content, image and url.
        sharing = true;
        this.shareTitle = event.title;
        this.shareContent = event.content;
        this.shareUrl = event.url;
        this.shareImageUrl = event.imageUrl;
        showShareDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareResultEvent event) {
        if (event == null) return;
        // Results are ignored unless a share began from a WebShareEvent. The flag is cleared
        // first, so each share reports at most once.
        if (sharing) {
            sharing = false;
            // Turns the recorded channel into the string sent to the page. For example, channelId
            // 1004 becomes "3". A channelId of 0 or any unlisted value stays "".
            String shareChannel = "";
            if (channelId == 1002) {
                shareChannel = "1";
            } else if (channelId == 1003) {
                shareChannel = "2";
            } else if (channelId == 1004) {
                shareChannel = "3";
            } else if (channelId == 1005) {
                shareChannel = "4";
            } else if (channelId == 1006) {
                shareChannel = "5";
            } else if (channelId == R.id.miliao_btn) {
                shareChannel = "6";
            } else if (channelId == R.id.miliao_feeds_btn) {
                shareChannel = "7";
            }

            // A value of 1 reports 0 to the page, and 2 or 3 report -1. Other values send nothing,
            // but sharing has already been cleared.
            switch (event.getValue()) {
                case 1:
                    jsBridgeHandler.shareCallBack(0, shareChannel);
                    break;
                case 2:
                    jsBridgeHandler.shareCallBack(-1, shareChannel);
                    break;
                case 3:
                    jsBridgeHandler.shareCallBack(-1, shareChannel);
                    break;
            }
        }
    }

    /**
     * Urls starting with "walilive" are handed to openUrl and no error page is shown.
     */
    private void showError(String code, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("walilive")) {
                openUrl(url, getActivity());
                return;
            }
            int httpIndex = url.indexOf("http");
            if (httpIndex > 0 && httpIndex < url.length()) {
                this.url = url.substring(url.indexOf("http"));
            }
        }
        // The WebView is hidden and the error page shows the forbidden-link message with the error
        // code filled in.
        webView.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        errorTip.setText(getString(R.string.open_link_forbidden_tips, code));
    }

    private void showWebView() {
        // The null checks let this run before initViews has found the views, or after creation
        // failed.
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (errorPage != null) {
            errorPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.open_insystem) {
            // Restores the WebView before handing the stored url to the system, so returning to
            // the fragment does not show the error page.
            showWebView();
            openUrlInBrowser(url, getActivity());
        } else if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.wechat_btn ||
                id == R.id.moment_btn ||
                id == R.id.qq_btn ||
                id == R.id.qzone_btn ||
                id == R.id.blog_btn) {
            // A share button closes the dialog, records the channel, and shares either the event's
            // fields or the page title and stored url with empty content and image.
            dismissShareDialog();
            channelId = getChannelCode(id);
            if (sharing) {
                share(channelId, shareTitle, shareContent, shareImageUrl, shareUrl);
            } else {
                share(channelId, title, "", "", url);
            }
        } else if (id == R.id.copy_btn) {
            // Statistics use the stored url and its actId, but the clipboard gets the WebView's
            // current url, which can differ.
            reportOperation(url, "urlcopy");
            dismissShareDialog();
            ClipboardManager cbm = (ClipboardManager) ServiceLocator.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("data", webView.getUrl());
            cbm.setPrimaryClip(clipData);
            Toast.makeText(getActivity(), getResources().getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.open_brower) {
            dismissShareDialog();
            openUrlInBrowser(webView.getUrl(), getActivity());
            reportOperation(url, "browser");
        }
    }

    /**
     * Maps a share button id to a channel code from 1002 to 1006. Any other id gives 0, which
     * share handles with no branch.
     */
    private int getChannelCode(int id) {
        int channel = 0;
        // 点击微信分享
        if (id == R.id.wechat_btn) {
            channel = 1002;
            // 点击微信朋友圈分享
        } else if (id == R.id.moment_btn) {
            channel = 1003;
            // 点击QQ分享
        } else if (id == R.id.qq_btn) {
            channel = 1004;
            // 点击QQ空间分享
        } else if (id == R.id.qzone_btn) {
            channel = 1005;
            // 点击微博分享
        } else if (id == R.id.blog_btn) {
            channel = 1006;
        }
        return channel;
    }

    /**
     * Shows the status bar and leaves the orientation unspecified.
     */
    public static BottomWebViewFragment newInstance(String url, int height) {
        return newInstance(url, height, true, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public static BottomWebViewFragment newInstance(String url, int height, boolean showStatusBar, int requestOrientaion) {
        // Returns null for a null or empty url, so callers must check before adding the fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", url);
        bundle.putInt("extra_height", height);
        bundle.putBoolean("extra_show_status_bar", showStatusBar);
        bundle.putInt("extra_request_orientation", requestOrientaion);
        BottomWebViewFragment fragment = new BottomWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    private void share(int channelCode, String shareTitle, String shareContent, String shareImgUrl, String shareUrl) {
        // The order sets precedence: the banner title beats the given title, and the banner image
        // beats both the given image and the icon fallback.
        if (bannerItem != null && !TextUtils.isEmpty(bannerItem.title)) {
            shareTitle = bannerItem.title;
        }
        // 如果分享图片为空，则默认使用应用图标
        if ((channelCode == 1004 || channelCode == 1005) && TextUtils.isEmpty(shareImgUrl)) {
            shareImgUrl = shareIcon;
        }
        if (bannerItem != null && !TextUtils.isEmpty(bannerItem.imageUrl)) {
            shareImgUrl = bannerItem.imageUrl;
        }

        // Despite its name, this only records whether the url already has a query. A url with no
        // '?' gets "?pf=" plus the platform tag, and one with a query gets "&pf=" instead.
        boolean isUrlAppendingReported = shareUrl.contains("?");
        if (channelCode == 1002) {
            shareUrl = isUrlAppendingReported ? shareUrl + "&pf=wechat" : shareUrl + "?pf=wechat";
            // Each branch reports against the stored page url, where the actId lives, and then
            // passes its own platform index to shareToPlatform.
            reportOperation(url, "wechat");
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 0, 0, shareItem);
        } else if (channelCode == 1003) {
            shareUrl = isUrlAppendingReported ? shareUrl + "&pf=moment" : shareUrl + "?pf=moment";
            reportOperation(url, "moment");
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 1, 0, shareItem);
        } else if (channelCode == 1004) {
            shareUrl = isUrlAppendingReported ? shareUrl + "&pf=qq" : shareUrl + "?pf=qq";
            reportOperation(url, "qq");
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 2, 0, shareItem);
        } else if (channelCode == 1005) {
            shareUrl = isUrlAppendingReported ? shareUrl + "&pf=qzone" : shareUrl + "?pf=qzone";
            reportOperation(url, "qzone");
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 3, 0, shareItem);
        } else if (channelCode == 1006) {
            shareUrl = isUrlAppendingReported ? shareUrl + "&pf=weibo" : shareUrl + "?pf=weibo";
            reportOperation(url, "weibo");
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 4, 0, shareItem);
        } else if (channelCode == R.id.miliao_btn) {
            shareHelper.shareToPlatform(shareTitle, shareContent, shareUrl, shareImgUrl, 9, 0, shareItem);
        } else if (channelCode == R.id.miliao_feeds_btn) {

        }
    }

    /**
     * Reports only when the url has a non-empty actId parameter. For example, "...?actId=7" with
     * type "browser" reports the key "operation-7-browser-share" with a count of 1 under "ml_app".
     */
    private static void reportOperation(String url, String type) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(type)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri == null || TextUtils.isEmpty(uri.getQueryParameter("actId"))) {
            return;
        }
        String key = String.format("operation-%s-%s-share", uri.getQueryParameter("actId"), type);
        StatisticsManager2.getInstance().report("ml_app", key, 1L);
    }

    public static void openUrl(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            // The view intent starts only if something can handle it. FLAG_ACTIVITY_NEW_TASK lets
            // it start from a context that is not an Activity, and an unresolvable url shows the
            // invalid-url toast.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (ServiceLocator.getIntentUtils().isIntentAvailable(context, intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(context, R.string.invlidUrl);
            }
        }
    }

    public static void openUrlInBrowser(String url, Context context) {
        if (!TextUtils.isEmpty(url)) {
            // Follows the same path as openUrl: an availability check, a new-task start, or the
            // invalid-url toast.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (ServiceLocator.getIntentUtils().isIntentAvailable(context, intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(context, R.string.invlidUrl);
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null root means the layout params on the XML root element are not
        // applied.
        return inflater.inflate(R.layout.bottom_webview_activity, null);
    }

    public void loadUrl(String url) {
        // The url is stored even before the WebView exists, so bindView and sharing later use this
        // value.
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void bindView() {
        outView = rootView.findViewById(R.id.out_view);

        if (outView != null) {
            // A tap on out_view, when the layout has it, asks the host to close.
            outView.setOnClickListener(view -> {
                notifyClose();
            });
        }

        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ml_loading_animation);
        initViews();
        // Without a WebView, none of the loading, sharing or bridge setup below runs.
        if (webView == null) {
            return;
        }
        // The spinner animation starts but both it and the WebView are hidden. The WebView is
        // shown again by a WebViewLoadedEvent or by onPageLoaded.
        loadingView.startAnimation(loadingAnimation);
        loadingView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        initWebView();

        // Cookies are synced before the first load so that request carries them.
        BaseWebView.syncCookies();

        // An invalid url is replaced by UrlUtils' checked form before loading. The stored url is
        // updated too, so share and copy use the same value.
        if (!UrlUtils.isValidUrl(url)) {
            url = UrlUtils.getCheckedUrl(url);
        }

        webView.loadUrl(url);
        webView.setBackgroundColor(0);

        if (showMenu) {
            shareIcon = ServiceLocator.getIntentUtils().getDrawableFilePath("ICLauncher", R.mipmap.ic_launcher_live);
        }

        // Share statistics carry the signed-in user's uid and the zuid argument.
        shareItem = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()), String.valueOf(zuid), 2, 5, 3, String.valueOf(-1));
        // shareHelper is created last. onActivityResult and share both rely on it being set.
        shareHelper = new ShareHelper(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        if (shareDialog != null && (shareDialog.isShowing())) {
            shareDialog.dismiss();
            return true;
        } else {
            boolean canGoBack = webView.canGoBack();
            int count = jsBridgeHandler.getWebViewCount();
            if (canGoBack && count != 0) {
                webView.goBack();
                jsBridgeHandler.setWebViewCount(--count);
                return true;
            } else {
                notifyClose();
                return false;
            }
        }
    }

    /**
     * Every close path goes through here, and the host decides what closing means.
     */
    final void notifyClose() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().overridePendingTransition(0, 0);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        EventBus.getDefault().unregister(this);
        if (shareHelper != null) {
            shareHelper.release();
        }
    }

    @Override
    public void onPause() {
        // Turning off the transition before super.onPause keeps the activity change free of
        // animation.
        getActivity().overridePendingTransition(0, 0);
        super.onPause();
        KeyboardUtils.onActivityPause(getActivity());
    }

    /**
     * The first call builds the dialog with every button routed to onClick and shows it. Each
     * later call flips it between shown and dismissed.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View contentView = inflater.inflate(R.layout.web_share_panel, null);
            contentView.findViewById(R.id.wechat_btn).setOnClickListener(this);
            contentView.findViewById(R.id.moment_btn).setOnClickListener(this);
            contentView.findViewById(R.id.qq_btn).setOnClickListener(this);
            contentView.findViewById(R.id.qzone_btn).setOnClickListener(this);
            contentView.findViewById(R.id.blog_btn).setOnClickListener(this);
            contentView.findViewById(R.id.copy_btn).setOnClickListener(this);
            contentView.findViewById(R.id.open_brower).setOnClickListener(this);

            // onClick maps the buttons by id through getChannelCode rather than reading these
            // tags.
            contentView.findViewById(R.id.wechat_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1002));
            contentView.findViewById(R.id.moment_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1003));
            contentView.findViewById(R.id.qq_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1004));
            contentView.findViewById(R.id.qzone_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1005));
            contentView.findViewById(R.id.blog_btn).setTag(R.id.share_sns_tag, Integer.valueOf(1006));

            builder.setTitle3(getString(R.string.live_end_share));
            builder.setCustomView(contentView);
            builder.setNeutralButton(R.string.cancel, new ShareCancelListener(this));
            // Buttons do not dismiss the dialog themselves. onClick calls dismissShareDialog for
            // each share and copy action.
            builder.setDismissOnClick(false);

            shareDialog = builder.create();
            shareDialog.show();
        } else {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            } else {
                if (!shareDialog.isShowing()) {
                    shareDialog.show();
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordQueue event) {
        notifyClose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WebViewClickEvent event) {
        // Closes first, then reports a tag such as "live_widget_12_webViewClick_34" for widgetId
        // 12 and zuid 34.
        notifyClose();
        String tag = String.format("live_widget_%s_%s_%s", String.valueOf(widgetId), "webViewClick", String.valueOf(zuid));
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        StatisticsManager2.getInstance().report("ml_app", tag, 1L);
    }

    /**
     * JavaScript bridge methods are called on a WebView thread, not the main thread, so close runs
     * notifyClose and the listener off the main thread.
     */
    private class MiLiveJsInterface {
        Context context;

        MiLiveJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void close() {
            notifyClose();
            String tag = String.format("live_widget_%s_%s_%s", String.valueOf(widgetId), "webViewClick", String.valueOf(zuid));
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            StatisticsManager2.getInstance().report("ml_app", tag, 1L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WebViewLoadedEvent event) {
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    public class WebViewCallback extends WebViewCallbackBase {

        @Override
        public void onProgressChanged(int progressValue) {
            // Full progress only stops the spinner. The WebView itself becomes visible through
            // onPageLoaded or the loaded event.
            if (progressValue >= 100) {
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageLoaded(String url) {
            // The stored url follows navigation, so later share, copy statistics and
            // open-in-system use the current page.
            BottomWebViewFragment.this.url = url;
            showWebView();
        }

        @Override
        public void onReceivedTitle(String title) {
            // The stored title is what a share uses when no WebShareEvent is active.
            BottomWebViewFragment.this.title = title;
            titleBar.setTitle(BottomWebViewFragment.this.title);
        }

        @Override
        public void onReceivedError(String code, String url) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
            // The spinner is stopped before showError, because showError may open a walilive url
            // and return early.
            showError(code, url);
        }

        @Override
        public void onDismissShare(String shareUrl) {
            // Closes the share dialog if it is open and drops the popup window reference.
            dismissShareDialog();
            popupWindow = null;
        }
    }

    /**
     * Implemented by the host to remove or hide the fragment when any close path fires.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
