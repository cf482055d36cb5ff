/*
 * Shows a floating WeChat login prompt over the current screen: it fades in the backdrop, zooms in
 * the card, shows the diamond count from the arguments and records a show statistic. The login
 * button starts WeChat authorization. Closing, or any OAuth result event, plays a zoom-out
 * animation whose listener takes over the exit. show is the entry point that packs the arguments
 * and adds the fragment to the main container.
 */
package com.evteria.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.utils.FragmentUtils;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信引导登录界面
 */
public class WxGuideFragment extends BaseEventBusFragment implements View.OnClickListener {
    private static final String TAG = "WxGuideFragment";

    ViewGroup floatMainView;
    TextView guideTipsView;
    TextView wxExclusiveView;
    View outView;
    LoginPresenter loginPresenter;

    /**
     * Replaced by the argument value in readArguments, which is null when the bundle lacks the
     * key.
     */
    String reminderMsg = "";
    /**
     * Diamond count from the arguments, 0 when the key is absent; initContent shows it as plain
     * digits.
     */
    long diamondCnt;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide_float, container, false);
    }

    @Override
    protected void bindView() {
        outView = rootView.findViewById(R.id.out_view);
        floatMainView = (ViewGroup) rootView.findViewById(R.id.float_main_view);
        guideTipsView = (TextView) rootView.findViewById(R.id.guide_tips);
        wxExclusiveView = (TextView) rootView.findViewById(R.id.wx_exclusive);
        // Both buttons get helper listener classes that receive this fragment.
        rootView.findViewById(R.id.close_btn).setOnClickListener(new WxGuideClickListener(this));
        rootView.findViewById(R.id.wx_login_btn).setOnClickListener(new WxGuideSecondClickListener(this));
        startAnimations();
        // readArguments must run before initContent, which displays diamondCnt; the animations
        // start first and do not depend on that data.
        readArguments();
        initContent();
        adjustLetterSpacing();

        StatisticsManager.getInstance().recordCount("withoutunionid-logincard-show", 1L);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat clicks are ignored, and so is a click while no activity is attached.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || getActivity() == null) {
            return;
        }

        // Both actions, even closing, need the network; without it only a toast is shown.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.close_btn) {// 下次
            StatisticsManager.getInstance().recordCount("withoutunionid-logincard-remind-nexttime", 1L);
            finishGuide();

        } else if (viewId == R.id.wx_login_btn) { // 以微信登录
            // The host must be a BaseActivity for the cast; a fixed source string is passed with
            // the authorization request.
            new WeixinShareHelper().authByWeixin((BaseActivity) getActivity(), "xiaomi_live_wx_guide_login");
            StatisticsManager.getInstance().recordCount("withoutunionid-logincard-wechat-login", 1L);
        }
    }

    /**
     * Chinese locales keep the layout's text size and get 0.53 em letter spacing; other locales
     * get 16.67 sp text and no extra spacing. Letter spacing is set only on API 21 and later,
     * where TextView.setLetterSpacing exists.
     */
    private void adjustLetterSpacing() {
        Locale locale = ServiceLocator.getDataUtils().getLocale();
        if (!locale.equals(LocaleUtil.simplifiedChinese)
                && !locale.equals(LocaleUtil.traditionalChinese)) {
            wxExclusiveView.setTextSize(16.67F);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (locale.equals(LocaleUtil.simplifiedChinese)
                    || locale.equals(LocaleUtil.traditionalChinese)) {
                wxExclusiveView.setLetterSpacing(0.53f);
            } else {
                wxExclusiveView.setLetterSpacing(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OauthResultEvent event) {
        Logger.logVerboseTagged(TAG, "EventClass.OauthResultEvent");
        // Any non-null OAuth result closes the prompt, since the event's content is not checked.
        if (event == null) {
            return;
        }
        finishGuide();
    }

    @Override
    public int getType() {
        // Returns a fixed 0 rather than an id taken from ServiceLocator.nextRequestId().
        return 0;
    }

    private void initContent() {
        // The card's touch listener and the backdrop's click listener are helper classes given
        // this fragment.
        floatMainView.setOnTouchListener(new WxGuideTouchListener(this));
        outView.setOnClickListener(new WxGuideNoopClickListener(this));
        guideTipsView.setText(String.valueOf(diamondCnt));
    }

    private void readArguments() {
        // loginPresenter stays null unless the host is LiveMainActivity.
        if (getActivity() instanceof LiveMainActivity) {
            loginPresenter = ((LiveMainActivity) getActivity()).getMainPresenter();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            reminderMsg = bundle.getString("ext_reminder_msg");
            diamondCnt = bundle.getInt("ext_diamond_cnt");
        }
    }

    private void startAnimations() {
        fadeIn();
        zoomIn();
    }

    /**
     * Both fades run for 200 ms on the backdrop only; the card uses the zoom animations instead.
     */
    private void fadeIn() {
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(200);
        outView.startAnimation(alpha);
    }

    private void zoomIn() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_in);
        floatMainView.startAnimation(animation);
    }

    final void fadeOut() {
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(200);
        outView.startAnimation(alpha);
    }

    /**
     * Pops the back stack through popBackStack2 rather than removing this fragment directly.
     */
    final void closeFragment() {
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Starts the zoom-out on the card and leaves the exit to WxGuideAnimationListener; nothing is
     * removed here.
     */
    private void finishGuide() {
        Logger.logVerboseTagged(TAG, "finish()");
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_out);
        animation.setAnimationListener(new WxGuideAnimationListener(this));
        floatMainView.startAnimation(animation);
    }

    /**
     * Packs the reminder text and diamond count under the keys readArguments reads, then adds the
     * fragment to main_act_container with the given flags.
     */
    public static void show(final BaseAppActivity activity, String reminderMsg, int diamondCnt) {
        Logger.logVerboseTagged(TAG, "Guide reminderMsg=" + reminderMsg + " diamondCnt=" + diamondCnt);
        Bundle bundle = new Bundle();
        bundle.putString("ext_reminder_msg", reminderMsg);
        bundle.putInt("ext_diamond_cnt", diamondCnt);
        FragmentUtils.addFragment(activity, R.id.main_act_container, WxGuideFragment.class, bundle, true, false, true);
    }
}
