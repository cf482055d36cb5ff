/*
 * Shows a web page in a full-screen fragment over the main container, and closes it on back or on
 * a chat event. show puts the URL into the arguments. createView inflates the layout, and bindView
 * sets up the web view and loads that URL, so bindView depends on the arguments that show sets.
 * The event bus registration made in bindView is undone in onDestroy.
 */
package com.evteria.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.common.log.Logger;
import com.common.view.widget.CircleWebview;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.dialog.GetWelfareActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  首充成功页面
 */
public class FirstRechargeSuccessDialogFragment extends BaseFragment {
    private View rootView;
    private CircleWebview webView;
    private JsBridgeHandler jsBridgeClient;

    @Override
    protected View createView(LayoutInflater inflater,ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_first_recharge_success,container,false);
        return rootView;
    }

    @Override
    protected void bindView() {
        EventBus.getDefault().register(this);
        webView = (CircleWebview) rootView.findViewById(R.id.webview);
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Page loading goes through the bridge handler. It wraps a client bound to this fragment
        // and casts the host to BaseAppActivity, which is the type show takes.
        jsBridgeClient =new JsBridgeHandler(new FirstRechargeSuccessWebClient(this),(BaseAppActivity)getActivity());
        webView.setWebViewClient(jsBridgeClient);
        WebSettings webSettings = webView.getSettings();
        BaseWebView.syncCookies();
        //设置userAgent
        String userAgent = webSettings.getUserAgentString();
        // The app tag is added to the default agent. For example, version 3.2.1 and channel
        // "Huawei" add " mizhiBo-a-3.2.1-huawei-" followed by the package name.
        userAgent = userAgent + " mizhiBo-a-" + AppVersionUtils.getAppVersion(getContext().getApplicationContext())
                + "-" + ServiceLocator.getDataUtils().getChannel().toLowerCase() + "-" + getContext().getPackageName();
        Logger.logVerboseTagged(TAG,"userAgent=" +userAgent);
        webSettings.setUserAgentString(userAgent);
        webSettings.setJavaScriptEnabled(true);
        // No cached copy is used, so each open fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        // Keeps text at 100% so the system font-size setting doesn't rescale the page.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(StorageHelper.internalPath);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // The universal-access setter exists only from API 16, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        //webview远程调试
        if (AppConstants.isDebug && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        Bundle bundle = getArguments();
        // The arguments must carry "url", which show always puts there; a fragment created another
        // way may have null arguments here.
        webView.loadUrl(bundle.getString("url"));

    }


    @Override
    public boolean onBackPressed() {
        // The fragment removes itself first, and the base class then decides whether the back
        // press is consumed.
        FragmentUtils.removeFragment(this);
        return super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageHolders.Placeholder placeholder) {
        FragmentUtils.removeFragment(this);
        GetWelfareActivity.show(getActivity(),"from_live_main");
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void show(BaseAppActivity activity,String url){
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        FragmentUtils.addFragmentWithAlphaAnim(activity,R.id.main_act_container,FirstRechargeSuccessDialogFragment.class,bundle,true,true,true);
    }
}
