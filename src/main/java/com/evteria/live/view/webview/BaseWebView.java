/*
 * Sets up a WebView for the app's web pages. It extends the user agent with the app version,
 * channel and package, and enables JavaScript, DOM storage and geolocation. It bypasses the cache
 * and installs a JsBridgeHandler as the page client. Account tokens and a dark-mode flag are
 * written as cookies for four domains at setup and again on login. The view observes its host
 * activity's lifecycle, registering with EventBus on create and unregistering on destroy. This
 * lets activity results, login and logout events reach it on the main thread.
 */
package com.evteria.live.view.webview;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.view.widget.NonLeakingWebView;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础网页
 *
 */
public class BaseWebView extends NonLeakingWebView implements LifecycleObserver {



	private static final String TAG = "BaseWebView";

	private JsBridgeHandler jsBridgeClient;

	/**
	 * The load is posted so it runs after construction has finished setting up the view; a null or
	 * empty url loads nothing.
	 */
	public BaseWebView(Context context, String url) throws Exception {
		super(context);
		initSettings();
		if (!TextUtils.isEmpty(url)) {
			post(() -> loadUrl(url));
		}
	}

	public BaseWebView(Context context) throws Exception {
		super(context);
		initSettings();
	}

	/**
	 * The url comes from the BaseWebView_url XML attribute, and the typed array is recycled once
	 * it has been read.
	 */
	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSettings();
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.BaseWebView);
		String url = a.getString(R.styleable.BaseWebView_url);
		if (!TextUtils.isEmpty(url)) {
			post(() -> loadUrl(url));
		}
		a.recycle();
	}

	/**
	 * Unlike the two-argument constructor, this one reads no url attribute.
	 */
	public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initSettings();
	}

	/**
	 * Guards initSettings so that observer registration and client setup happen at most once per
	 * instance.
	 */
	boolean initialized = false;
	/**
	 * The context must be a FragmentActivity because its lifecycle is observed; any other context
	 * fails the cast before any setting is applied.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initSettings() {
		if (initialized) {
			return;
		}
		((FragmentActivity) getContext()).getLifecycle().addObserver(this);
		WebSettings webSettings = getSettings();
		// Appends mizhiBo-a-, the app version name, the lowercased channel and the package name,
		// joined by hyphens, to the system user agent.
		String agent = webSettings.getUserAgentString()
				+ " mizhiBo-a-" + AppVersionUtils.getVersionName(ServiceLocator.getApplication().getApplicationContext())
				+ "-" + ServiceLocator.getDataUtils().getChannel().toLowerCase()
				+ "-" + ServiceLocator.getApplication().getApplicationContext().getPackageName();
		Logger.logVerboseTagged(TAG, "userAgent=" + agent);
		webSettings.setUserAgentString(agent);
		webSettings.setJavaScriptEnabled(true);
		// Pages are loaded from the network rather than the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setSupportZoom(true);
		webSettings.setTextZoom(100);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);//支持定位功能
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());//设置定位的数据库路径
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		// Remote debugging of page contents is turned on only in debug builds on KitKat or later,
		// where the API exists.
		if (AppConstants.IS_DEBUG && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setWebContentsDebuggingEnabled(true);
		}
		setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		clearCache(false);
		// Cookies are synced during construction, before the posted first load runs, so that load
		// already carries the account cookies.
		syncCookies();
		// The bridge gets the activity that owns this view, looked up through the intent utilities
		// and cast to BaseAppActivity.
		jsBridgeClient = new JsBridgeHandler(null, (BaseAppActivity) ServiceLocator.getIntentUtils().getActivity(this));
		setWebViewClient(jsBridgeClient);
		if(ServiceLocator.getIntentUtils().shouldResetWebViewCount()){
			jsBridgeClient.setWebViewCount(0);
		}
		initialized = true;

	}

	/**
	 * 将账号信息同步到WebView的cookie中
	 */
	public static void syncCookies() {
		// Guests have no account, so nothing is written or synced for them.
		if (PacketSender.getInstance().isGuestMode()) {
			return;
		}
		android.webkit.CookieSyncManager.createInstance(ServiceLocator.getApplication());
		com.mi.live.data.account.AccountManager2 my = com.mi.live.data.account.AccountManager2.getInstance();
		String uuid = my.getUuid();
		String passToken = my.getPassToken();
		String serviceToken = my.getServiceToken();
		com.common.log.Logger.logInfo(" setCookies zhiboUuid == " + uuid);
		// Tokens appear in the log only as *** or as empty, never as their values.
		com.common.log.Logger.logInfo(" setCookies passToken == " + (TextUtils.isEmpty(passToken) ? "" : "***"));
		com.common.log.Logger.logInfo(" setCookies zhiboServiceToken == " + (TextUtils.isEmpty(serviceToken) ? "" : "***"));
		android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Each value is written to the same four domains, and only when it is non-empty; an empty
		// value leaves any earlier cookie as it was.
		if (!TextUtils.isEmpty(uuid)) {
			cookieManager.setCookie(".livecast.example", "zhiboUuid =" + uuid);
			cookieManager.setCookie(".livecast-cn.example", "zhiboUuid =" + uuid);
			cookieManager.setCookie(".livecast-net.example", "zhiboUuid =" + uuid);
			cookieManager.setCookie(".vendor.example", "zhiboUuid =" + uuid);
		}
		if (!TextUtils.isEmpty(passToken)) {
			cookieManager.setCookie(".livecast.example", "zhiboPassToken =" + passToken);
			cookieManager.setCookie(".livecast-cn.example", "zhiboPassToken =" + passToken);
			cookieManager.setCookie(".livecast-net.example", "zhiboPassToken =" + passToken);
			cookieManager.setCookie(".vendor.example", "zhiboPassToken =" + passToken);
		}
		if (!TextUtils.isEmpty(serviceToken)) {
			cookieManager.setCookie(".livecast.example", "zhiboServiceToken =" + serviceToken);
			cookieManager.setCookie(".livecast-cn.example", "zhiboServiceToken =" + serviceToken);
			cookieManager.setCookie(".livecast-net.example", "zhiboServiceToken =" + serviceToken);
			cookieManager.setCookie(".vendor.example", "zhiboServiceToken =" + serviceToken);
		}
		if(ServiceLocator.getIntentUtils().isDarkMode()){//夜间模式，需要设置cookie
			cookieManager.setCookie(".livecast.example", "dark_mode_enable = true");
			cookieManager.setCookie(".livecast-cn.example", "dark_mode_enable = true");
			cookieManager.setCookie(".livecast-net.example", "dark_mode_enable = true");
			cookieManager.setCookie(".vendor.example", "dark_mode_enable = true");
		}
		// The CookieSyncManager instance was created at the start of this method because
		// getInstance requires it; sync flushes the cookies to storage.
		android.webkit.CookieSyncManager.getInstance().sync();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The bridge is refreshed each time the view is attached to a window.
		if (jsBridgeClient != null) {
			jsBridgeClient.refresh(this);
		}
	}

	/**
	 * 接收Activity返回结果的事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventClass.ActivityResultEvent event) {
		dispatchActivityResult(event.requestCode, event.resultCode, event.data);
	}

	/**
	 * 将onActivityResult的结果转给JsBridge
	 */
	private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		// Every constructor calls initSettings, which sets jsBridgeClient, so it is normally set
		// by the time events arrive.
		jsBridgeClient.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * An observer added after the activity was created still receives ON_CREATE, because the
	 * lifecycle replays earlier events. The isRegistered check avoids EventBus's error on
	 * registering twice.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate(LifecycleOwner owner) {
		if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {//EventBus的反注册写在了onDestroy中
			org.greenrobot.eventbus.EventBus.getDefault().register(this);
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy(LifecycleOwner owner) {
		// Stops observing the activity so the lifecycle no longer holds this view after destroy.
		owner.getLifecycle().removeObserver(this);
		if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
			org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
		}

	}
	/**
	 * 刷新界面
	 */
	public void refreshWebView() {
		if(jsBridgeClient == null) {
			return;
		}
		jsBridgeClient.refresh(this);
	}

	/**
	 * 用户登录订阅事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventPoster.ItemEvent event) {
		if (event == null) {
			Logger.logVerboseTagged(TAG, "LoginEvent is null");
			return;
		}
		// After login, the new tokens are written as cookies before reloading, so the reloaded
		// page carries them.
		syncCookies();
		reload();
	}

	/**
	 * 用户登出订阅事件
     */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventClass.LogOffEvent event) {
		Logger.logVerboseTagged(TAG, "LogOffEvent : LogOffChangedDataEvent");
		if (event == null) {
			return;
		}
		// Logout only reloads the page; cookies already set are not cleared here.
		reload();
	}

}
