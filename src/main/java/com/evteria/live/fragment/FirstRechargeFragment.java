/*
 * Shows the first-recharge web page in a transparent web view inside the main activity container.
 * bindView records the show time and user id in preferences, wraps a FirstRechargeWebClient in a
 * JsBridgeHandler as the web view client, and configures the settings and user agent. It then
 * loads the test or live page according to AppConstants.USE_TEST_SERVER. While the view exists,
 * the fragment is registered on the default EventBus, and either a pay event or a dismiss event
 * removes it.
 */
package com.evteria.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.common.view.widget.CircleWebview;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chat.common.event.ChatEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.view.RedEnvelopeView;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstRechargeFragment extends BaseFragment {
    private CircleWebview webView;
    private View rootView;
    private JsBridgeHandler mJsBridge;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_first_recharge, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister call in onDestroyView, so the two event handlers run only
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindView() {
        webView = rootView.findViewById(R.id.webview);
        // Written every time the view binds: the current time in milliseconds and the account's
        // uid as a long.
        PreferenceUtils.setSettingLong("first_recharge_time", System.currentTimeMillis());
        PreferenceUtils.setSettingLong("first_recharge_uid", AccountManager2.getInstance().getUuidAsLong());
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mJsBridge = new JsBridgeHandler(new FirstRechargeWebClient(this), (BaseAppActivity) getActivity());
        webView.setWebViewClient(mJsBridge);
        WebSettings settings = webView.getSettings();
        // Cookies are synced before the page loads.
        BaseWebView.syncCookies();
        // Appends a token of the form ' mizhiBo-a-<version name>-<lower-cased channel>-<package
        // name>' to the web view's default agent.
        String userAgent = settings.getUserAgentString() + " mizhiBo-a-" + AppVersionUtils.getVersionName(getContext().getApplicationContext()) + "-" + ServiceLocator.getDataUtils().getChannel().toLowerCase() + "-" + getContext().getPackageName();
        Logger.logVerboseTagged(pageName, "userAgent=" + userAgent);
        settings.setUserAgentString(userAgent);
        settings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network, not from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(StorageHelper.internalPath);

        // File URLs may not read other file URLs, nor any origin on API 16 and above, where that
        // second setter exists.
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 16) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Remote debugging of web contents is turned on only in debug builds on KitKat and later.
        if (AppConstants.DEBUG_ENABLED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.loadUrl(AppConstants.USE_TEST_SERVER ? "http://dev-static.example/live-actv3/newFirstPay/index.html#/half" : "https://static.example/live/activity/newFirstPay/index.html#/half");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.PayEvent event) {
        FragmentUtils.removeFragment(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatEvent.DismissEvent event) {
        FragmentUtils.removeFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    public static void start(BaseAppActivity activity) {
        // Nothing is added while the red envelope view is showing.
        if (RedEnvelopeView.isShowing) {
            return;
        }
        FragmentUtils.addFragmentWithAlphaAnim(activity, R.id.main_act_container, FirstRechargeFragment.class,
                null, true, true, true);
    }
}
