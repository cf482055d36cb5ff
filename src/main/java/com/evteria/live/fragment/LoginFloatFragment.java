/*
 * Login chooser shown as a floating panel, with up to seven third-party login buttons and an
 * account-number entry. Each button carries an ordinal tag that onClick turns into a
 * LoginPresenter call. initView wires listeners, registers with EventBus, plays the fade and zoom
 * entry animations, gets the presenter from the host activity or from LiveMainActivity, and then
 * lays out the buttons in one of two orders. When the app type is 3, an agreement checkbox sets
 * isAgreed, which gates every login. finishSelf2 and onDestroy unregister from EventBus and reset
 * sOpenCount.
 */
package com.evteria.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.TouristStatDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFloatFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "LoginFloatFragment";
    /**
     * Holds layout slots, not login kinds. The icon and label tables are indexed by ordinal
     * instead: 0 WeChat, 1 QQ, 2 Mi, 3 Weibo, 4 Facebook, 5 Google, 6 Instagram, matching the
     * cases in onClick.
     */
    private static final int sLoginButtonIds[] = {
            R.id.login_btn1, R.id.login_btn2, R.id.login_btn3, R.id.login_btn4,
            R.id.login_btn5, R.id.login_btn6, R.id.login_btn7};
    private static final int sIconIds[] = {
            R.drawable.bg_weixin, R.drawable.bg_qq, R.drawable.bg_mi, R.drawable.bg_weibo,
            R.drawable.bg_facebook, R.drawable.bg_google, R.drawable.bg_instagram};
    private static final int sLabelIds[] = {
            R.string.login_wx, R.string.login_QQ, R.string.login_mi, R.string.login_weibo,
            R.string.login_facebook, R.string.login_google, R.string.login_instagram};

    /**
     * Incremented by openFragmentWithNoAnimation and reset to 0 by finishSelf2 and onDestroy.
     */
    public static int sOpenCount = 0;

    ViewGroup mainContainer;

    View outView;

    private TextView[] loginButtons;
    TextView accountIdText;

    TextView loginSelectView;
    TextView bottomUrlText;
    View bottomView;

    private LoginPresenter presenter = null;

    View thirdItemView;
    /**
     * Starts true, so login works unless the agreement checkbox is turned off; onClick refuses
     * every login while it is false.
     */
    boolean isAgreed = true;
    boolean isDomestic = true;


    /**
     * A back press that is not a fast double click records a cancel stat and starts the zoom-out
     * close. A press that comes too quickly returns false, so default back handling runs.
     */
    @Override
    public boolean onBackPressed() {
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-jump-anon-cancel", 1L);
            finishWithAnimation();
            return true;
        }
        return false;
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container){
        return inflater.inflate(R.layout.fragment_login_float,container,false);
    }

    @Override
    protected void initView(){
        // On Android 10 and later, stops the system from force-darkening this panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rootView.setForceDarkAllowed(false);
        }
        accountIdText = (TextView) rootView.findViewById(R.id.login_number_id);
        mainContainer = (ViewGroup) rootView.findViewById(R.id.float_main_view);
        outView = rootView.findViewById(R.id.out_view);
        thirdItemView = rootView.findViewById(R.id.third_item);
        bottomUrlText = (TextView) rootView.findViewById(R.id.bottom_url);
        loginSelectView = (TextView) rootView.findViewById(R.id.login_select);
        bottomView = rootView.findViewById(R.id.my_botom);

        // The seven slot buttons get their own listener classes here. Only the extra button set up
        // in setupLoginButtons uses this fragment's onClick.
        rootView.findViewById(R.id.login_btn1).setOnClickListener(new LoginFloatPrimaryClickListener(this));

        rootView.findViewById(R.id.login_btn2).setOnClickListener(new LoginFloatSecondaryClickListener(this));

        rootView.findViewById(R.id.login_btn3).setOnClickListener(new LoginFloatTertiaryClickListener(this));
        rootView.findViewById(R.id.login_btn4).setOnClickListener(new LoginFloatQuaternaryClickListener(this));
        rootView.findViewById(R.id.login_btn5).setOnClickListener(new LoginFloatQuinaryClickListener(this));
        rootView.findViewById(R.id.login_btn6).setOnClickListener(new LoginFloatSenaryClickListener(this));
        rootView.findViewById(R.id.login_btn7).setOnClickListener(new LoginFloatSeptenaryClickListener(this));

        rootView.findViewById(R.id.login_number_id).setOnClickListener(new LoginFloatOctonaryClickListener(this));


        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        playEntryAnimations();
        initLoginPresenter();
        setupLoginButtons();
    }

    private void playEntryAnimations() {
        fadeIn();
        zoomIn();
    }

    /**
     * A WebViewActivity host supplies its own presenter. Any other host borrows the main
     * activity's presenter, marks it as not account-bound, points it at this activity and records
     * a view stat. The stat uses a default TouristStatDto when none was passed.
     */
    private void initLoginPresenter(){
        if (getActivity() == null) {
            Logger.logVerbose(TAG + " initData getActivity() == null");
            return;
        }
        if (getActivity() instanceof WebViewActivity) {
            presenter = ((WebViewActivity) getActivity()).getLoginPreseneter();
        } else {
            if (LiveMainActivity.sInstance != null) {
                this.presenter = LiveMainActivity.sInstance.getMainPresenter();
            }
            if (this.presenter != null) {
                presenter.setAccountBound(false);
                presenter.setActivity((BaseAppActivity) getActivity());
            }

            Bundle bundle = getArguments();

            TouristStatDto dto = (TouristStatDto) bundle.getSerializable("extra_key_tourist_stat_dto");
            if (dto == null) {
                dto = new TouristStatDto(0, 0, 0, false, 1);
            }
            String key = String.format("tourist-jump-anon-view-%s", dto.toString());
            StatisticsManager2.getInstance().recordCount("ml_app", key, 1L);
        }
    }

    /**
     * Outside full login mode sShortOrder (5 ordinals) is used, otherwise sFullOrder (6). With
     * these tables the else branch runs: for example, short order fills slots 0 to 4 with ordinals
     * 0, 1, 2, 3, 5. A four-entry order would put three in the slots and the fourth on
     * login_btn_extra1. Fewer than four would hide slots 3 to 5.
     */
    private void setupLoginButtons() {
        boolean needPrivacy = !ServiceLocator.getIntentUtils().isFullLoginMode();
        int size = needPrivacy ? sShortOrder.length : sFullOrder.length;

        if (size == 4) {
            loginButtons = new TextView[size];
            for (int i = 0; i < size - 1; i++) {
                setupButton(i, needPrivacy ? sShortOrder[i] : sFullOrder[i]);
            }
            int ordinal = needPrivacy ? sShortOrder[3] : sFullOrder[3];
            TextView btn4 = (TextView) rootView.findViewById(R.id.login_btn_extra1);
            btn4.setCompoundDrawablesWithIntrinsicBounds(0, sIconIds[ordinal], 0, 0);
            btn4.setText(sLabelIds[ordinal]);
            btn4.setTag(ordinal);
            btn4.setOnClickListener(this);
            btn4.setVisibility(View.VISIBLE);
        } else {
            loginButtons = new TextView[sLoginButtonIds.length];
            for (int i = 0; i < size; i++) {
                setupButton(i, needPrivacy ? sShortOrder[i] : sFullOrder[i]);
            }
            if (size < 4) {
                for (int i = 3; i < sLoginButtonIds.length - 1; i++) {
                    hideButton(i);
                }
            }
        }
        // tag 20 marks the account number login entry
        accountIdText.setTag(20);
        mainContainer.setOnTouchListener(new LoginFloatTouchListener(this));
        outView.setOnClickListener(new TouristCancelClickListener(this));

        // App type 3 shows the agreement checkbox and links, and asks for a location. Every other
        // type hides both and shows the plain bottom view.
        if (ServiceLocator.getDataUtils().getAppType() == 3) {
            showPrivacyAgreement();
            // The callback can arrive after setup; it sets isDomestic by comparing the reported
            // country with a fixed string.
            LocationHelper.getInstance().requestLocation(location -> {
                if (location != null && "印度".equals(location.getCountry())) {
                    isDomestic = true;
                } else {
                    isDomestic = false;
                }
            });
        } else {
            loginSelectView.setVisibility(View.GONE);
            bottomUrlText.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            thirdItemView.setVisibility(View.GONE);
        }
    }

    /**
     * The link text joins three parts: a clickable span, the connecting text, and a second
     * clickable span. LinkMovementMethod is what lets the spans receive taps, and long click is
     * disabled on the text.
     */
    private void showPrivacyAgreement() {
        loginSelectView.setVisibility(View.VISIBLE);
        loginSelectView.setSelected(isAgreed);
        bottomView.setVisibility(View.GONE);
        loginSelectView.setOnClickListener(new AgreementCheckToggleListener(this));

        bottomUrlText.setVisibility(View.VISIBLE);
        String first = getString(R.string.privacy_policy);
        String second = getString(R.string.user_agreement);

        SpannableStringBuilder sp = (SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(first, first, new OpenUserAgreementListener(this), false,
                R.color.all_blue_bg_color);

        sp.append(new SpannableStringBuilder(getString(R.string.login_link_botto_part)));

        sp.append((SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(second, second,
                new OpenPrivacyPolicyListener(this), false,
                R.color.all_blue_bg_color));

        bottomUrlText.setText(sp);
        bottomUrlText.setMovementMethod(LinkMovementMethod.getInstance());
        bottomUrlText.setLongClickable(false);
    }

    /**
     * index is the layout slot and ordinal picks the icon, label and tag. The QQ ordinal (1) is
     * hidden when TencentShareHelper.appId is empty.
     */
    private void setupButton(int index, int ordinal) {
        loginButtons[index] = (TextView) rootView.findViewById(sLoginButtonIds[index]);
        loginButtons[index].setCompoundDrawablesWithIntrinsicBounds(0, sIconIds[ordinal], 0, 0);
        loginButtons[index].setText(sLabelIds[ordinal]);
        loginButtons[index].setTag(ordinal);

        if (ordinal == 1) {
            loginButtons[index].setVisibility(TextUtils.isEmpty(TencentShareHelper.appId) ? View.GONE : View.VISIBLE);
            return;
        }
        loginButtons[index].setVisibility(View.VISIBLE);
    }

    private void hideButton(int index) {
        loginButtons[index].setVisibility(View.GONE);
    }
    /**
     * 执行fade-in动画，即把outView的背景色渐变显示。
     */
    private void fadeIn() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200);
        outView.startAnimation(alphaAnimation);
    }

    /**
     * 执行zoom-in动画，即把登陆框从界面中心的位置放大，有点弹入的效果。
     */
    private void zoomIn() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_in);
        mainContainer.startAnimation(animation);
    }

    /**
     * 执行fade-out动画，即把outView的背景色渐变消失。
     */
    final void fadeOut() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        outView.startAnimation(alphaAnimation);
    }

    /**
     * Plays the zoom-out animation on the login box; LoginFloatAnimationListener is attached to
     * it.
     */
    final void finishWithAnimation() {
        Logger.logVerboseTagged("LoginFloatFragment", "finish()");

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_out);
        animation.setAnimationListener(new LoginFloatAnimationListener(this));
        mainContainer.startAnimation(animation);
    }

     /**
      * Closes immediately, with no animation: it unregisters from EventBus, pops the back stack
      * and resets sOpenCount.
      */
     final void finishSelf2() {
        Logger.logVerboseTagged("LoginFloatFragment", "finishSelf()");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FragmentUtils.popBackStackSafe(getActivity());
        sOpenCount = 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        sOpenCount = 0;
    }

    /**
     * The checks run in order: fast double click, missing activity or presenter, then no network.
     * The tag is parsed through String.valueOf, so Integer tags work; a non-numeric tag is logged
     * and ignored. For example, tag 5 calls loginByGoogle and then plays the zoom-out. Tag 20
     * closes at once and then starts phone login.
     */
    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (getActivity() == null || presenter == null) {
            return;
        }
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            return;
        }

        int type = -1;
        try {
            if (v.getTag() != null) {
                type = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        if (isAgreed) {
            switch (type) {
                case 0:
                    presenter.loginByWechat();
                    break;
                case 1:
                    presenter.loginByQQ();
                    break;
                case 2:
                    presenter.autoLogin(false);
                    break;
                case 3:
                    presenter.oAuthByWeibo();
                    break;
                case 4:
                    presenter.loginByFacebook();
                    break;
                case 5:
                    presenter.loginByGoogle();
                    break;
                case 6:
                    presenter.loginByInstagram();
                    break;
                case 20:
                    this.finishSelf2();
                    presenter.loginByPhone();
                    break;
            }
            if (type != 20) {
                finishWithAnimation();
            }
            return;
        }

        //如果不同意协议的话，点击不能登录
        ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.login_cannot_toast);
        return;
    }

    /**
     * Position 2 in an ItemEvent closes this panel with the zoom-out animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent loginEvent) {
        Logger.logVerboseTagged("LoginFloatFragment", "onEventMainThread EventClass.LoginEvent = " + loginEvent + "LoginFloatFragment:" + toString());
        if (loginEvent == null) {
            Logger.logVerboseTagged("LoginFloatFragment", "event is null");
            return;
        }
        if (loginEvent.getPosition() == 2) {
            finishWithAnimation();
        }
    }

    /**
     * A null activity is logged and changes nothing. Otherwise sOpenCount is incremented, a
     * default TouristStatDto is used when none is given, and NewLoginActivity is started.
     */
    public static void openFragmentWithNoAnimation(BaseAppActivity activity, int containerId, TouristStatDto dto) {
        if (activity == null) {
            Logger.logVerbose(TAG + "　openFragmentWithNoAnimation activity == null");
            return;
        }
        sOpenCount++;

        Bundle bundle = new Bundle();
        if (dto == null) {
            dto = new TouristStatDto(0, 0, 0, false, 1);
        }
        bundle.putSerializable("extra_key_tourist_stat_dto", dto);

        NewLoginActivity.start(activity);
    }

    public static void openFragment(BaseAppActivity activity, TouristStatDto dto) {
        LoginFloatFragment.openFragmentWithNoAnimation(activity, R.id.main_act_container, dto);
    }


    /**
     * Ordinals used outside full login mode; 4 (Facebook) and 6 (Instagram) are left out.
     */
    private static final int[] sShortOrder = {0, 1, 2, 3, 5};

    /**
     * Ordinals used in full login mode, starting with Mi and Google; only 4 (Facebook) is left
     * out.
     */
    private static final int[] sFullOrder = {2, 5, 0, 1, 3, 6};

}
