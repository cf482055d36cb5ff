/*
 * Shows one web page inside the app and routes the page's requests back into it. Static helpers
 * start this screen or a system browser from any context. onCreate reads the extras, builds the
 * view tree in code, registers with EventBus and starts the load, which shows a spinning mark
 * until the chrome client reports full progress. EventBus brings share requests from the page in
 * and carries activity results out, so registration happens in onCreate and is undone in
 * onDestroy. The share, back and destroy paths all check webView for null because making it can
 * fail.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.webview.BaseWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's web page screen: a title bar (back walks the page's history first, the close button
 * leaves), the app's web view (BaseWebView: cookies of the account, the JsBridge), a loading mark
 * until the page is there, and the share menu when asked for. Extras: "extra_url" (required),
 * "extra_display_menu" for the share menu, "extra_zuid" for the anchor the page is about, and
 * "extra_display_type" (true only for HalfWebViewActivity, the half-screen page).
 */
public class WebViewActivity extends BaseAppActivity {
    private static final String TAG = "WebViewActivity";

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_DISPLAY_MENU = "extra_display_menu";
    public static final String EXTRA_ZUID = "extra_zuid";

    /** Login source of the login started from a web page. */
    private static final int LOGIN_SOURCE_WEB = 4;

    protected BaseWebView webView;
    /** The area under the title bar holding the page, in the RelativeLayout root. */
    protected View contentView;
    private BackTitleBar titleBar;
    private ImageView loadingView;
    private Animation loadingAnimation;
    private CommonAlertDialog shareDialog;
    private ShareHelper shareHelper;
    private LoginPresenter loginPresenter;

    private String url;
    /**
     * Starts empty and is replaced by the title the page reports or by a title sent with a share
     * request; sharePage uses it as the share title, so a share made before any title arrives
     * sends an empty one.
     */
    private String title = "";
    private boolean showMenu;
    /**
     * Stays 0 when the extra is absent; it goes into the share's PanelItem as the anchor id.
     */
    private long zuid;

    // <editor-fold desc="opening">

    public static void openWithUrl(Context context, String url) {
        // Nothing is started without a context or a url, since onCreate would close at once on an
        // empty url anyway.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an activity, such as the application, needs a new task to start an
        // activity from.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openWithUrl(Fragment fragment, String url) {
        if (fragment == null) {
            return;
        }
        // getActivity() is null once the fragment is detached, and the overload above then returns
        // without starting anything.
        openWithUrl(fragment.getActivity(), url);
    }

    /**
     * Hands the url to a browser of the system; without one a toast says the link is invalid.
     */
    public static void openSystemBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (ServiceLocator.getIntentUtils().isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(context, R.string.invlidUrl);
        }
    }

    /**
     * Same as openSystemBrowser with the arguments in the other order.
     */
    public static void openUrlWithBrowserIntent(String url, FragmentActivity activity) {
        openSystemBrowser(activity, url);
    }

    /**
     * Counts a click on an operation's link: only links with an actId are counted, e.g. actId=7
     * from a banner (source 2) counts "operation-7-2-click".
     */
    public static void clickActStatic(String url, int source) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String actId = Uri.parse(url).getQueryParameter("actId");
        if (TextUtils.isEmpty(actId)) {
            return;
        }
        String statKey = String.format("operation-%s-%s-click", actId, String.valueOf(source));
        StatisticsManager2.getInstance().recordCount("ml_app", statKey, 1L);
    }

    // </editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The url is read before anything is built; without one the screen closes before
        // setContentView, and onDestroy's null checks cover what was never made.
        parseIntent(getIntent());
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // shareHelper has to exist before any share event can arrive, so it is made before the
        // EventBus registration below.
        shareHelper = new ShareHelper(this);
        setContentView(buildContentView());
        // The isRegistered check keeps a second register call from throwing, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // webView is null when BaseWebView could not be made; buildContentView has then already
        // called finish.
        if (webView != null) {
            showLoading();
            webView.loadUrl(url);
        }
    }

    private void parseIntent(Intent intent) {
        url = intent.getStringExtra(EXTRA_URL);
        showMenu = intent.getBooleanExtra(EXTRA_DISPLAY_MENU, false);
        zuid = intent.getLongExtra(EXTRA_ZUID, 0);
    }

    /**
     * Reuses this screen for a new intent: the extras replace the old ones, but the title bar's
     * right button keeps the mode chosen at creation, and this load shows no loading mark.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Builds the tree in code: a white RelativeLayout with the title bar on top and a FrameLayout
     * below it, where the loading mark is added after the web view and so is drawn over it.
     */
    private View buildContentView() {
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new BackTitleBar(this);
        // A generated id is needed because the content's BELOW rule refers to the title bar by id.
        titleBar.setId(View.generateViewId());
        // Back goes through onBackPressed, so it closes the share menu or walks the page history
        // before leaving.
        titleBar.getBackBtn().setOnClickListener(v -> onBackPressed());
        ImageView rightButton = titleBar.getRightImageBtn();
        rightButton.setVisibility(View.VISIBLE);
        // With the menu, the right button opens the share menu; without it, the button closes the
        // screen at once and skips the page history.
        if (showMenu) {
            rightButton.setImageResource(R.drawable.web_icon_relay_bg);
            rightButton.setOnClickListener(new WebViewShareClickListener(this));
        } else {
            rightButton.setImageResource(R.drawable.image_close);
            rightButton.setOnClickListener(v -> finish());
        }
        root.addView(titleBar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        // Fragments a page opens over itself (the task centre) go into the screens' usual container.
        content.setId(R.id.main_act_container);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentLp.addRule(RelativeLayout.BELOW, titleBar.getId());
        root.addView(content, contentLp);
        contentView = content;

        // Making the web view can throw; the screen then closes but still returns the tree so
        // setContentView has a view, and webView and loadingView stay null for every later check.
        try {
            webView = new BaseWebView(this);
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "no web view: " + e);
            finish();
            return root;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, and only a report of 100 hides the mark; earlier
                // reports leave it spinning.
                if (newProgress >= 100) {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title = pageTitle;
                titleBar.setTitle(pageTitle);
            }
        });
        webView.setDownloadListener(new WebViewDownloadListener(this));
        content.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        loadingView = new ImageView(this);
        loadingView.setImageResource(R.drawable.live_icon_loading);
        loadingView.setVisibility(View.GONE);
        content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Loaded once here and reused by each showLoading.
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.ml_loading_animation);
        return root;
    }

    /**
     * loadingView is null when the web view could not be made, so showLoading and hideLoading then
     * do nothing; calling either twice in a row is harmless.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(loadingAnimation);
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter of a login a page asks for (the login float fragment shown over this page);
     * made at the first ask, the page reloads by itself on the login event.
     */
    public LoginPresenter getLoginPreseneter() {
        if (loginPresenter == null) {
            // Its callbacks only drive the loading mark: shown when the login starts and hidden
            // when it fails.
            loginPresenter = new LoginPresenter(this, new LoginPresenter.LoginCallback() {
                @Override
                public void onLoginFailed() {
                    hideLoading();
                }

                @Override
                public void onLoginStart() {
                    showLoading();
                }
            }, LOGIN_SOURCE_WEB);
        }
        return loginPresenter;
    }

    // <editor-fold desc="share">

    /**
     * The share menu of the page: WeChat, Moments, QQ, Qzone, copy the link, open in the browser.
     */
    public void showShareDialog() {
        // A second request while the menu is open closes it instead of stacking another dialog.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            return;
        }
        // The handler below relies on this order: indices 0 to 3 are share platforms, 4 copies the
        // link and 5 opens the browser.
        CharSequence[] items = {
                getString(R.string.weixin), getString(R.string.moment), getString(R.string.QQ),
                getString(R.string.qzone), getString(R.string.chat_message_item_copy),
                getString(R.string.message_open_system_browser)
        };
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle3(getString(R.string.live_end_share));
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            // The link shared is the page shown now, which can differ from the starting url after
            // navigation; the starting url is used only when the web view has none.
            String pageUrl = webView != null && !TextUtils.isEmpty(webView.getUrl()) ? webView.getUrl() : url;
            // Indices 0 to 3 map directly onto ShareHelper's platform numbers, so tapping QQ
            // (index 2) shares with type 2.
            if (which <= 3) {
                sharePage(which, title, "", pageUrl, null);
            } else if (which == 4) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "data" is only the clip's description; the pasted text is the link.
                clipboard.setPrimaryClip(ClipData.newPlainText("data", pageUrl));
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.copied_to_clipboard);
            } else {
                openSystemBrowser(this, pageUrl);
            }
        });
        builder.setNeutralButton(R.string.cancel, new WebViewDismissListener(this));
        shareDialog = builder.create();
        shareDialog.show();
    }

    /**
     * type: 0 WeChat, 1 Moments, 2 QQ, 3 Qzone (ShareHelper's platform numbers).
     */
    private void sharePage(int type, String shareTitle, String content, String shareUrl, String imageUrl) {
        // The PanelItem carries the current user's uid as the sharer and zuid as the anchor.
        PanelItem panelItem = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(zuid), 2, 5, 3, String.valueOf(-1));
        shareHelper.shareToPlatform(shareTitle, content, shareUrl, imageUrl, type, 0, panelItem);
    }

    /**
     * The page asks to share: a platform given (type 0 to 4) shares a picture of the page there,
     * else the menu opens for the page's title and link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareInfoEvent event) {
        // Events that arrive while the screen is finishing, or when there is no web view, are
        // ignored.
        if (event == null || webView == null || isFinishing()) {
            return;
        }
        if (event.type >= 0) {
            shareHelper.handleShareFromWeb(webView, event);
        } else {
            // An empty title in the event leaves the one the page reported.
            if (!TextUtils.isEmpty(event.title)) {
                title = event.title;
            }
            showShareDialog();
        }
    }

    // </editor-fold>

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view's bridge takes the result through this event.
        EventBus.getDefault().post(new EventClass.ActivityResultEvent(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        // Back works in this order: an open share menu closes first, then the page goes back one
        // step, and only on the first page does the screen close.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first so that no share event reaches a screen whose web view is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
            loginPresenter = null;
        }
        if (shareHelper != null) {
            shareHelper.release();
        }
        if (webView != null) {
            // Clearing the field after destroy makes every later null check skip the web view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
