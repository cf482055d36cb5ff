/*
 * A floating new-user reward panel, inflated hidden, with a background image, a click button, a
 * success image and an embedded web page. Images load asynchronously through ImageLoadHelper,
 * using callback objects that receive this view and the child to fill. The close, show and
 * not-new-user paths each record a count in StatisticsManager. dismissAndRelease hides the panel,
 * clears queued handler work and destroys the web view. After that call h5WebView is null, so
 * loadWebUrl would fail.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Keep;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.utils.rx.RxUtils;
import com.common.view.dialog.DialogUtils;
import com.common.view.widget.NonLeakingWebView;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.ImageLoadHelper;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.UrlUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Keep
public class GuideWindowView extends RelativeLayout {

    ImageView closeButton;
    ViewGroup setLayout;
    View clickButton;
    ImageView successView;
    NonLeakingWebView h5WebView;
    /**
     * Bound to the Looper of the thread that constructs the view.
     */
    Handler handler = new Handler();

    private int showCount = 0;//计算显示的次数，只显示一半

    public GuideWindowView(Context context) {
        this(context, null);
    }

    public GuideWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context ctx) {
        inflate(ctx, R.layout.guide_float_view, this);
        closeButton = (ImageView) findViewById(R.id.close);
        setLayout = (ViewGroup) findViewById(R.id.set_layout);
        clickButton = findViewById(R.id.click_btn);
        successView = (ImageView) findViewById(R.id.sucess_view);
        h5WebView = (NonLeakingWebView) findViewById(R.id.h5_view);

        setVisibility(GONE);
        // Making the panel clickable stops taps from falling through to the views behind it.
        setClickable(true);
        setLayout.setClickable(true);

        // Closing only hides the panel; the web view is not released.
        RxUtils.clicks(closeButton).subscribe((click) -> {
            StatisticsManager.getInstance().recordCount("new_user-reward-cancle", 1L);
            setVisibility(View.GONE);
        });
    }

    /**
     * 设置背景大图
     *
     * @param url
     */
    public void setGuideBackground(@NonNull String url) {
        ImageLoadHelper.loadImage(url, new GuideWindowFirstCallback(this, setLayout));
    }

    /**
     * 记录展示的次数，判断是不是展示，如果展示的话需要记录数据
     *
     */
    @MainThread
    final void recordShow() {
        showCount++;
        // Only every second call shows the panel: calls 1 and 3 do nothing, while calls 2 and 4
        // record a view count and make the panel visible.
        if (showCount % 2 == 0) {
            StatisticsManager.getInstance().recordCount("new_user-reward-view", 1L);
            setVisibility(VISIBLE);
            setLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置点击按钮背景，大图
     *
     * @param url
     */
    public void setClickImage(@NonNull String url, @NonNull String action) {

        ImageLoadHelper.loadImageWithAction(url, action, new GuideWindowSecondCallback(this, clickButton));

    }

    public void setClick(Consumer action) {
        // throttleFirst passes the first tap and ignores further taps for 3 seconds, which blocks
        // repeated triggering of action.
        RxUtils.clicks(clickButton).throttleFirst(3, TimeUnit.SECONDS).subscribe(action);
    }

    /**
     * 设置成功展示view
     *
     * @param url
     */
    public void setSuccessImage(String url) {
        ImageLoadHelper.loadImage(url, new GuideWindowRewardCallback(this, successView));
    }

    /**
     * 不是新用户的话弹出对话框
     */
    public void showNotNewUserDialog() {
        setVisibility(GONE);
        StatisticsManager.getInstance().recordCount("new_user-reward-no", 1L);
        // The cast requires the view's context to be an Activity, otherwise it throws
        // ClassCastException.
        DialogUtils.showSimpleDialog((Activity) getContext(), R.string.not_new_user_tip_title,
                R.string.not_new_user_tip, R.string.conversation_sure_alert_message_dustbin, (di, i) -> {
                    di.dismiss();
                });
    }

    /**
     * 展示url代表的h5页面
     *
     * @param url
     */
    public void loadWebUrl(@NonNull String url) {
        setVisibility(VISIBLE);
        BaseWebView.syncCookies();

        // Invalid URLs go through UrlUtils.getCheckedUrl before loading.
        String fixedUrl = UrlUtils.isValidUrl(url) ? url : UrlUtils.getCheckedUrl(url);
        //绑定WebView
        h5WebView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // The settings are applied before loadUrl, so the first page load already uses them.
        h5WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        h5WebView.getSettings().setLoadWithOverviewMode(true);//适配webview的大小
        h5WebView.loadUrl(fixedUrl);
        h5WebView.setWebViewClient(new GuideWebViewClient(this));
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void dismissAndRelease() {
        setVisibility(GONE);
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (h5WebView != null) {
            h5WebView.destroy();
            // Clearing the field makes a second call skip destroy.
            h5WebView = null;
        }
    }

}
