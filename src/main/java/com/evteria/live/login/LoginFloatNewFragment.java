/*
 * Shows a floating login dialog over the current activity: third-party login buttons plus a
 * phone-number and SMS-code form, on a dimmed backdrop. initView wires the views, plays the
 * entrance animation, reads the arguments set by openFragment, builds the captcha presenter and
 * restores saved input, in that order. Button taps go to LoginPresenter by each button's integer
 * tag. Phone login goes through CaptchaPresenter and comes back through the CaptchaView callbacks.
 * Static fields carry the typed phone and the resend countdown from one instance to the next.
 * Closing plays a zoom-out whose listener calls finishSelf to remove the fragment, and EventBus
 * carries area selections, login success and shown or hidden notices.
 */
package com.evteria.live.login;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.BuildConfigInfo;
import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.activity.ProfileSettingActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.api.AccountManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.login.captcha.CaptchaPresenter;
import com.evteria.live.login.captcha.CaptchaView;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LoginPresenter;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TouristStatDto;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFloatNewFragment extends MyRxFragment implements View.OnClickListener, CaptchaView {
    /**
     * Source type from the arguments; a value of 1 swaps the tip text for the gold-coin tip.
     */
    private int fromType = 0;
    /**
     * Views in the same order as LOGIN_BTN_LIST; each slot is later tagged with the login type it
     * triggers.
     */
    private TextView[] loginBtn;
    /**
     * Entries from the selected area, sorted ascending so the last one is the largest and can
     * serve as the input's maximum length; null until an area is picked. The list is passed to
     * phone validation.
     */
    private List<Integer> phones;
    /**
     * Area code without the plus sign, e.g. "86"; null until setCountryCode finds an entry or an
     * area is selected.
     */
    String countryCode;
    private View outView;
    private ViewGroup mainView;
    private TextView tipsText;
    private TextView captchaClickBtn;
    private TextView btnLogin;
    private EditText phoneEt;
    private EditText captchaEt;
    private ImageView closeIv;
    private TextView mCountryChooseBtn;
    /**
     * Created in initPresenter, which must run before restoreSavedInput because restoring may
     * restart the countdown on it.
     */
    CaptchaPresenter captchaPresenter;
    /**
     * Phone text saved in onDestroy and put back by the next instance's restoreSavedInput.
     */
    public static String sSavedPhone;
    /**
     * Wall-clock milliseconds at saveInput, used to work out how many seconds passed before the
     * dialog reopened.
     */
    public static long sSavedTime;
    /**
     * Seconds left on the resend countdown, written on every tick so a later instance can resume
     * it.
     */
    public static long sSavedCaptchaCountdown;

    private TextView yinSiXuKeTv;
    private CheckBox cbLoginDialogProtocol;
    private RelativeLayout rlLoginReadProtocolTips;

    /**
     * View ids of the five login button slots; slot i of loginBtn is found from entry i.
     */
    private static final int[] LOGIN_BTN_LIST = new int[]{
            R.id.login_btn1,
            R.id.login_btn3,
            R.id.login_btn4,
            R.id.login_btn5,
            R.id.login_btn6
    };

    /**
     * Background drawables indexed by login type, not by slot.
     */
    private static final int[] LOGIN_BTN_RES_LIST = new int[]{
            R.drawable.login_weixin,
            R.drawable.login_mi,
            R.drawable.login_qq,
            R.drawable.login_weibo,
            R.drawable.login_number
    };

    /**
     * Login type for each slot when full login mode is on; the types are the cases handled in
     * onClick (0 WeChat, 1 autoLogin, 2 QQ, 3 Weibo, 4 phone).
     */
    private static final int[] LOGIN_LIST = new int[]
            {
                    0,
                    1,
                    2,
                    3,
                    4
            };

    /**
     * Slot types used when full login mode is off; it currently holds the same five types.
     */
    private static final int[] LOGIN_LIST_SIMPLE = new int[]
            {
                    0,
                    1,
                    2,
                    3,
                    4
            };

    /**
     * Taken from the host activity in initArguments and cleared in onDestroy; onClick ignores
     * every tap while it is null.
     */
    private LoginPresenter mLoginPresenter = null;

    /**
     * Posted with true once the view exists and with false in onDestroy, so subscribers can track
     * whether the dialog is on screen.
     */
    public static class LoginFloatEvent {
        public boolean shown = false;

        public LoginFloatEvent(boolean shown) {
            this.shown = shown;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_login_float_new2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().post(new LoginFloatEvent(true));
    }

    /**
     * Closes the host only when it is NewLoginActivity, whose only job is to hold this dialog;
     * other hosts stay open.
     */
    final void finishIfNewLogin() {
        Activity activity = getActivity();
        if (activity instanceof NewLoginActivity)
            activity.finish();
    }

    @Override
    protected void initView() {
        // EventBus rejects a second registration of the same subscriber, so a repeated initView on
        // this instance must skip it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        outView = findView(R.id.out_view);
        // Tapping the dimmed backdrop cancels the dialog.
        outView.setOnClickListener(new TouristCancelListener(this));
        yinSiXuKeTv = (TextView) findView(R.id.yinsixuke_tv);
        mainView = (ViewGroup) findView(R.id.float_main_view);
        cbLoginDialogProtocol = (CheckBox) findView(R.id.cb_login_dialog_protocol);
        rlLoginReadProtocolTips = (RelativeLayout) findView(R.id.rl_login_read_protocol_tips);
        // The panel consumes its own touches, so taps inside it never fall through to the
        // backdrop's cancel listener.
        mainView.setOnTouchListener(new TouchBlockListener(this));
        // The panel's size comes from fixed dimensions, whatever the layout file declares.
        int dialogWidth = (int) getResources().getDimension(R.dimen.view_dimen_824);
        int dialogHeight = (int) getResources().getDimension(R.dimen.view_dimen_1025);
        mainView.getLayoutParams().width = dialogWidth;
        mainView.getLayoutParams().height = dialogHeight;
        mainView.requestLayout();
        tipsText = (TextView) findView(R.id.login_tips);
        closeIv = (ImageView) findView(R.id.iv_close);
        closeIv.setOnClickListener(this);
        // setForceDarkAllowed exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tipsText.setForceDarkAllowed(false);
        }

        loginBtn = new TextView[LOGIN_BTN_LIST.length];
        for (int i = 0; i < loginBtn.length; i++) {
            loginBtn[i] = (TextView) findView(LOGIN_BTN_LIST[i]);
            loginBtn[i].setOnClickListener(this);
        }

        mCountryChooseBtn = (TextView) findView(R.id.select_country_btn);
        mCountryChooseBtn.setOnClickListener(commonClickListener);
        // With no country code from the intent, the default is "CN" in the China region and "US"
        // elsewhere.
        String region = ServiceLocator.getIntentUtils().getCountryCode(getActivity());
        if (TextUtils.isEmpty(region)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion())
                region = "CN";
            else
                region = "US";
        }
        setCountryCode(region);

        captchaClickBtn = (TextView) findView(R.id.get_captcha_btn);
        captchaClickBtn.setOnClickListener(commonClickListener);

        phoneEt = (EditText) findView(R.id.phone_et);
        phoneWatcher = new PhoneTextWatcher(this);
        phoneEt.addTextChangedListener(phoneWatcher);

        captchaEt = (EditText) findView(R.id.captcha_et);

        btnLogin = (TextView) findView(R.id.login_btn);
        btnLogin.setOnClickListener(commonClickListener);
        // Checking the box hides the reminder; unchecking does not bring it back, only a later
        // login tap in onClick does.
        cbLoginDialogProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlLoginReadProtocolTips.setVisibility(View.GONE);
            }
        });
        startEntranceAnimation();

        // Must run before setupLoginTypesAndPrivacy, which reads the fromType set here.
        initArguments();

        setupLoginTypesAndPrivacy();

        initPresenter();

        restoreSavedInput();

        LiveStatistics.getInstance().recordType(21);
    }

    /**
     * At most one of the two fields holds focus, so only the focused one is cleared.
     */
    final void clearInputFocus() {
        if (phoneEt.isFocused()) {
            phoneEt.clearFocus();
        } else if (captchaEt.isFocused()) {
            captchaEt.clearFocus();
        }
    }

    private void startEntranceAnimation() {
        Logger.logWarnTagged("LoginFloatNewFragment", "startAnimation");
        startFadeInAnimation();
        startZoomInAnimation();
    }

    private void startFadeInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        outView.startAnimation(alphaAnimation);
    }

    private void startZoomInAnimation() {
        Animation zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_in);
        mainView.startAnimation(zoomInAnimation);
    }

    /**
     * Called by ZoomOutAnimationListener when the zoom-out starts, so the backdrop fades while the
     * panel shrinks.
     */
    final void startFadeOutAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        outView.startAnimation(alphaAnimation);
    }

    /**
     * WebViewActivity hosts supply their own presenter, and argument reading and stats are skipped
     * for them. Other hosts take the presenter from LiveMainActivity.sInstance when it exists, and
     * their arguments must be the ones set by openFragment.
     */
    private void initArguments() {
        if (getActivity() == null) {
            Logger.logVerbose("LoginFloatNewFragment initData getActivity() == null");
            return;
        }
        if (getActivity() instanceof WebViewActivity) {
            mLoginPresenter = ((WebViewActivity) getActivity()).getLoginPreseneter();
        } else {
            if (LiveMainActivity.sInstance != null) {
                mLoginPresenter = LiveMainActivity.sInstance.getMainPresenter();
            }
            Bundle bundle = getArguments();
            fromType = bundle.getInt("extra_key_from_type", 0);
            if (mLoginPresenter != null) {
                // Resets the presenter's bound state and points it at this host, since the
                // presenter is shared with the main activity.
                mLoginPresenter.setAccountBound(false);
                mLoginPresenter.setActivity((BaseAppActivity) getActivity());
            }

            TouristStatDto touristStatDto = (TouristStatDto) getArguments().getSerializable("extra_key_tourist_stat_dto");
            if (touristStatDto == null) {
                // Same default as openFragment, so the stat name is built even when no dto was
                // passed.
                touristStatDto = new TouristStatDto(0L, 0L, 0, false, 1);
            }

            // The dto's text becomes part of the counter name, so each distinct dto value gets its
            // own counter.
            String statName = String.format("tourist-jump-anon-view-%s", touristStatDto.toString());
            StatisticsManager2.getInstance().addCount("ml_app", statName, 1L);
        }
    }

    /**
     * Fills each slot with its type from the list for the current mode and hides any slot past the
     * list's length. Both lists and LOGIN_BTN_LIST have five entries, so the hide loop currently
     * runs zero times.
     */
    private void setupLoginTypesAndPrivacy() {
        boolean isFylx = ServiceLocator.getIntentUtils().isFullLoginMode();
        int length = isFylx ? LOGIN_LIST.length : LOGIN_LIST_SIMPLE.length;
        for (int i = 0; i < length; i++) {
            setupLoginButton(i, isFylx ? LOGIN_LIST[i] : LOGIN_LIST_SIMPLE[i]);
        }

        for (int i = length; i < loginBtn.length; i++) {
            hideLoginButton(i);
        }

        if (fromType == 1) {
            tipsText.setText(R.string.gold_coin_login_tip);
        }

        SpannableString spannableString = new SpannableString(getString(R.string.login_yinsi));
        // Offsets 6–12 and 13–24 are fixed character ranges inside the login_yinsi string, so
        // every translation must put the two link words there. A string shorter than 24 characters
        // makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new PrivacyClickableSpan(this), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickableSpan(this), 13, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#547CDE")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#547CDE")), 13, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yinSiXuKeTv.setText(spannableString);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        yinSiXuKeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initPresenter() {
        captchaPresenter = new CaptchaPresenter(this);
    }

    private void hideLoginButton(int i) {
        loginBtn[i].setVisibility(View.GONE);
    }

    /**
     * Slot 0 always shows the WeChat text and icon, whatever its type, while other slots show the
     * type's background image with no text. setCompoundDrawables draws with the bounds set by
     * hand, hence setBounds to 26.67×20 dp first; a missing drawable leaves no icon.
     */
    private void setupLoginButton(int i, int type) {
        if (i == 0) {
            loginBtn[i].setText(getString(R.string.login_weixin));
            Drawable drawable = getContext().getDrawable(R.drawable.login_weixin_bt_left_gb);
            if (drawable != null) {
                drawable.setBounds(0, 0, ServiceLocator.getDisplayInfo().dpToPx(26.67f), ServiceLocator.getDisplayInfo().dpToPx(20));
            }
            loginBtn[i].setCompoundDrawables(drawable, null, null, null);
        } else {
            loginBtn[i].setText("");
            loginBtn[i].setBackgroundResource(LOGIN_BTN_RES_LIST[type]);
        }
        // onClick reads this tag back to choose the login action.
        loginBtn[i].setTag(type);
        // QQ login is only shown when a Tencent app id is configured
        if (type == 2) {
            int visible = (TextUtils.isEmpty(TencentShareHelper.appId)) ? View.GONE : View.VISIBLE;
            loginBtn[i].setVisibility(visible);
        } else {
            loginBtn[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * The checks run in this order: fast double tap, detached fragment or missing presenter, then
     * no network. Close is handled before the terms check, so the dialog can be dismissed without
     * accepting.
     */
    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick() || getActivity() == null || mLoginPresenter == null) {
            Log.e("LoginFloatNewFragment", "onclick return");
            return;
        }
        if (!NetworkUtils2.hasNetwork(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            Log.e("LoginFloatNewFragment", "hasNetwork return");
            return;
        }

        if (view.getId() == R.id.iv_close) {
            finishWithAnimation();
            return;
        }

        // An unchecked terms box shows the reminder and stops the login.
        if (!cbLoginDialogProtocol.isChecked()) {
            rlLoginReadProtocolTips.setVisibility(View.VISIBLE);
            return;
        }

        // Views without a tag leave action at -1, which matches no case; a tag that is not a
        // number is logged and ignored.
        int action = -1;
        String statName = "";
        try {
            if (view.getTag() != null) {
                action = Integer.valueOf(String.valueOf(view.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable("LoginFloatNewFragment", e);
            return;
        }

        Log.e("LoginFloatNewFragment", "onclick action =　" + action);
        switch (action) {
            case 4:
                statName = "liveID";
                mLoginPresenter.loginByPhone();
                // Phone login continues elsewhere, so a NewLoginActivity host is closed.
                finishIfNewLogin();
                break;
            case 0:
                mLoginPresenter.loginByWechat();
                statName = "weixin";
                break;
            case 3:
                mLoginPresenter.oAuthByWeibo();
                statName = "weibo";
                break;
            case 1:
                mLoginPresenter.autoLogin(false);
                statName = "miID";
                break;
            case 2:
                mLoginPresenter.loginByQQ();
                statName = "qq";
                break;
            // Cases 7 and 8 leave statName empty, so no login stat is reported for them.
            case 8:
                mLoginPresenter.loginByGoogle();
                break;
            case 7:
                mLoginPresenter.loginByFacebook();
                break;
        }

        if (!TextUtils.isEmpty(statName)) {
            StatisticsManager.reportLogin(statName);
        }
    }

    /**
     * One listener instance shared by the country, get-code and login buttons; it sends each id to
     * the matching method here.
     */
    private View.OnClickListener commonClickListener = new LoginButtonClickListener(this);

    /**
     * An unknown region leaves countryCode and the button text unchanged.
     */
    private void setCountryCode(String region) {
        CountryCodeManager.AreaCodeInfo areaCodeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(region);
        if (areaCodeInfo != null) {
            countryCode = areaCodeInfo.areaCode;
            mCountryChooseBtn.setText(String.format("+%1$s", countryCode));
        }
    }

    /**
     * The button text already carries the plus and code, so "+86" and "13800000000" are sent as
     * "+8613800000000". Validation is skipped in DEBUG builds. The button is disabled before the
     * request, and onCaptchaCode enables it again on failure.
     */
    final void requestCaptcha() {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
            return;
        }
        String phoneNum = mCountryChooseBtn.getText().toString();
        if (!BuildConfigInfo.getBuildType().equals("DEBUG")) {
            if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(phoneNum, phone, phones)) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                return;
            }
        }

        captchaClickBtn.setEnabled(false);
        Logger.logVerboseTagged("LoginFloatNewFragment", "get captcha, phonenum=" + phoneNum + phone);
        LiveStatistics.getInstance().recordType(19);
        captchaPresenter.loadCaptcha(phoneNum + phone, AccountManager.GetCapchaType.captchaLogin.getValue());
    }

    /**
     * Runs the same phone checks as requestCaptcha, then requires a non-empty code before hiding
     * the keyboard and sending the login.
     */
    final void loginWithCaptcha() {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
            return;
        }
        String phoneNum = mCountryChooseBtn.getText().toString();
        if (!BuildConfigInfo.getBuildType().equals("DEBUG")) {
            if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(phoneNum, phone, phones)) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                return;
            }
        }

        String captcha = captchaEt.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            ServiceLocator.getToastUtil().showToast(R.string.captcha_is_empty);
            return;
        }

        KeyboardUtils.hideKeyboard(getActivity());

        Logger.logVerboseTagged("LoginFloatNewFragment", "captcha login, phonenum=" + phoneNum + phone);
        LiveStatistics.getInstance().recordType(20);
        captchaPresenter.loginByCaptcha(phoneNum + phone, captcha);
    }

    /**
     * 0 means the SMS was sent: the button greys out and a 60-second countdown starts. 6019 is
     * reported as a bad phone number, and any other code as a general failure. Both failure paths
     * enable the button again so the user can retry.
     */
    @Override
    public void onCaptchaCode(int code) {
        Logger.logVerboseTagged("LoginFloatNewFragment", "get captcha return, code=" + code);
        if (code == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
            disableCaptchaButton();
            captchaClickBtn.setText(getString(R.string.re_send_sms, 60));
            captchaPresenter.startCountdown(60L);
        } else if (code == 6019) {
            captchaClickBtn.setEnabled(true);
            ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
        } else {
            captchaClickBtn.setEnabled(true);
            ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
        }
    }

    /**
     * 0 removes the dialog, then opens profile setup when the service token needs binding, or
     * posts ItemEvent(2) otherwise. finishSelf has already unregistered this instance, so its own
     * ItemEvent handler does not run again. 6021 removes the dialog and shows the ban dialog with
     * banExpire.
     */
    @Override
    public void onLoginResult(int code, boolean bindServiceToken, long banExpire) {
        Logger.logVerboseTagged("LoginFloatNewFragment", "login by phone captcha return, code=" + code);
        if (code == 0) {
            finishSelf();
            if (bindServiceToken) {
                ProfileSettingActivity.launch(getActivity(), "login_fragment", true);
            } else {
                EventBus.getDefault().post(new EventPoster.ItemEvent(2));
            }
        } else if (code == 6018) {
            ServiceLocator.getToastUtil().showToast(R.string.pwd_error);
        } else if (code == 6019) {
            ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
        } else if (code == 6021) {
            finishSelf();
            AppCommonUtils.showForbiddenDialog(getActivity(), null, true, banExpire).show();
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.login_by_phone_fail);
        }
    }

    /**
     * Each tick is also stored statically, so a reopened dialog can resume; at zero the label and
     * the button style go back to the send state.
     */
    @Override
    public void onCountdownTick(long seconds) {
        sSavedCaptchaCountdown = seconds;
        if (seconds > 0) {
            captchaClickBtn.setText(getString(R.string.re_send_sms, seconds));
        } else {
            captchaClickBtn.setText(R.string.send_captcha);
            resetCaptchaButton();
        }
    }

    final void resetCaptchaButton() {
        captchaClickBtn.setEnabled(true);
        captchaClickBtn.setBackgroundResource(R.drawable.send_captcha_btn);
        captchaClickBtn.setTextColor(getResources().getColor(R.color.color_white));
    }

    final void disableCaptchaButton() {
        captchaClickBtn.setEnabled(false);
        captchaClickBtn.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
        captchaClickBtn.setTextColor(getResources().getColor(R.color.color_black_trans_20));
    }

    /**
     * Unregisters, drops the phone watcher, then removes the fragment. onDestroy repeats the first
     * two steps behind the same checks, so whichever path runs second skips them.
     */
    final void finishSelf() {
        Logger.logVerboseTagged("LoginFloatNewFragment", "finishSelf");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (phoneWatcher != null) {
            phoneEt.removeTextChangedListener(phoneWatcher);
            phoneWatcher = null;
        }
        FragmentUtils.removeFragment(this);
    }

    /**
     * The presenter is cleared so late taps are ignored, and the phone and time are saved for the
     * next instance before the hidden notice is posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoginPresenter = null;
        saveInput();
        KeyboardUtils.hideKeyboard(getActivity());

        EventBus.getDefault().post(new LoginFloatEvent(false));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (phoneWatcher != null) {
            phoneEt.removeTextChangedListener(phoneWatcher);
            phoneWatcher = null;
        }
    }

    /**
     * Set to null after removal so the later cleanup path does not remove it again.
     */
    private TextWatcher phoneWatcher;

    /**
     * Elapsed seconds come from whole-second division, so 1999 ms counts as 1. Example: 45 seconds
     * saved 20 seconds ago leaves 25, so the button greys out and counts down from 25. At 45
     * seconds or more elapsed nothing restarts and the button keeps its default look.
     */
    private void restoreSavedInput() {
        if (!TextUtils.isEmpty(sSavedPhone)) {
            phoneEt.setText(sSavedPhone);
            phoneEt.setSelection(sSavedPhone.length());
        }
        if (sSavedCaptchaCountdown > 0) {
            long pastTime = (System.currentTimeMillis() - sSavedTime) / 1000;
            if (pastTime > 0) {
                sSavedCaptchaCountdown -= pastTime;
            }
            if (sSavedCaptchaCountdown > 0) {
                disableCaptchaButton();
                captchaPresenter.startCountdown(sSavedCaptchaCountdown);
            }
        }
    }

    /**
     * Only the phone and the time are saved here; the countdown is already stored by
     * onCountdownTick.
     */
    private void saveInput() {
        sSavedPhone = phoneEt.getText().toString();
        sSavedTime = System.currentTimeMillis();
    }

    @Override
    public int getPageType() {
        return 0;
    }

    /**
     * A fast repeat returns false so the host handles back itself. Otherwise the cancel is counted
     * and the close animation starts.
     */
    @Override
    public boolean onBackPressed() {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return false;
        }
        StatisticsManager2.getInstance().addCount("ml_app", "tourist-jump-anon-cancel", 1L);
        finishWithAnimation();
        return true;
    }

    /**
     * Stores the picked code and entries, reformats the typed number for the new area, and sets a
     * length limit. The limit is 13 for "86", the largest entry when there are entries (e.g. [9,
     * 10] gives 10), or 20 otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event != null) {
            countryCode = event.getName();
            phones = event.getCodes();
            if (phones != null)
                Collections.sort(phones);

            mCountryChooseBtn.setText(String.format("+%1$s", countryCode));
            String curPhone = ServiceLocator.getJsonUtils().formatPhoneNumber(countryCode, phoneEt.getText().toString());
            // event.getName() is the code without "+" (e.g. "86"); the button shows it with one.
            if (countryCode.equals("86")) {
                // Only the "86" branch trims the text by hand, to the same 13 used by its filter.
                if (curPhone.length() > 13)
                    curPhone = curPhone.substring(0, 13);
                phoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            } else if (phones != null && !phones.isEmpty()) {
                int maxLength = phones.get(phones.size() - 1);
                phoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            } else
                phoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            phoneEt.setText(curPhone);
            phoneEt.setSelection(phoneEt.getText().toString().length());
        }
    }

    /**
     * Position 2 is the same event onLoginResult posts on success, so another login path finishing
     * elsewhere closes this dialog too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent loginEvent) {
        Logger.logVerboseTagged("LoginFloatNewFragment", "onEventMainThread EventClass.LoginEvent = " + loginEvent + "LoginFloatFragment:" + this.toString());
        if (null == loginEvent) {
            Logger.logVerboseTagged("LoginFloatNewFragment", "event is null");
            return;
        }

        if (loginEvent.getPosition() == 2) {
            finishWithAnimation();
        }
    }

    /**
     * Loaded once and reused; the listener on it removes the fragment when the animation ends.
     */
    private Animation zoomOutAnim;

    final void finishWithAnimation() {
        Logger.logVerboseTagged("LoginFloatNewFragment", "finish");
        if (zoomOutAnim == null) {
            zoomOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_out);
            zoomOutAnim.setAnimationListener(new ZoomOutAnimationListener(this));
        }
        // Once started, hasStarted stays true, so repeated close calls never restart the zoom-out.
        if (!zoomOutAnim.hasStarted()) {
            mainView.startAnimation(zoomOutAnim);
        }
    }

    private static boolean hasShown;

    /**
     * Opens the dialog in the main activity's container with the given stat dto and source type 0.
     */
    public static void openFragmentWithDto(BaseAppActivity activity, TouristStatDto dto) {
        openFragment(activity, R.id.main_act_container, dto, 0, false);
    }

    /**
     * Opens the dialog in the main activity's container with a default dto and the given source
     * type.
     */
    public static void openFragmentInContainer(BaseAppActivity activity, int fromType) {
        openFragment(activity, R.id.main_act_container, null, fromType, false);
    }

    /**
     * Does nothing for a missing, finishing or destroyed activity. The bundle keys here are the
     * ones initArguments reads, and a null dto is replaced by the same default used there.
     */
    public static void openFragment(BaseAppActivity activity, int containerId, TouristStatDto dto, int fromType, boolean animation) {
        if (activity == null) {
            Logger.logVerboseTagged("LoginFloatNewFragment", "openFragmentWithNoAnimation activity == null");
            return;
        }

        if (activity.isDestroyed() || activity.isFinishing()) {
            Logger.logVerboseTagged("LoginFloatNewFragment", "openFragmentWithNoAnimation activity.isDestroyed()||activity.isFinishing()");
            return;
        }

        if (dto == null)
            dto = new TouristStatDto(0L, 0L, 0, false, 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_key_tourist_stat_dto", dto);
        bundle.putInt("extra_key_from_type", fromType);

        FragmentUtils.addFragment(activity, containerId, LoginFloatNewFragment.class, bundle, true, false, true);

        // replace any previous sticky event with the current source type
        EventClass.IntEventEx event = EventBus.getDefault().getStickyEvent(EventClass.IntEventEx.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        // Posted sticky, so subscribers that register after this call still get the latest source
        // type.
        EventBus.getDefault().postSticky(new EventClass.IntEventEx(fromType));
    }
}
