/*
 * Phone-number registration screen: the user picks an area code, requests an SMS captcha, enters a
 * password twice and submits. Captcha requests run on a single-thread executor and report back
 * through onResult. On success, onResult starts a 60-second Timer countdown, which a Handler
 * holding a WeakReference turns into button text. Registration runs through an RxJava chain on the
 * io scheduler, and its result code is handled on the main thread. An EventBus area-selection
 * event updates the shown code, the static length rules used by validation and the phone field's
 * length filter. onDestroy shuts down the executor and the timer, after which captcha successes
 * are dropped.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.BuildConfigInfo;
import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.CountryCodeManager.AreaCodeInfo;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.region.Region;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.activity.ProfileSettingActivity;
import com.evteria.live.api.AccountManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机注册
 */
public class RegisterByPhoneFragment extends BaseEventBusFragment
        implements View.OnClickListener, TextWatcher, TaskCallback {
    static final String TAG = RegisterByPhoneFragment.class.getSimpleName();
    /**
     * Length cap in characters, applied to the phone field and to the reformatted number when the
     * selected area name is "86".
     */
    private static int CHINA_PHONE_MAX_LENGTH = 13;

    /**
     * Length cap used when the selected area brings no length rules.
     */
    private static int DEFAULT_PHONE_MAX_LENGTH = 20;

    private BackTitleBar mTitleBar;

    /**
     * Allowed phone lengths from the last area selection, sorted ascending so the last entry is
     * the longest. It is static and so shared by all instances, and it stays null until an area
     * event arrives. It is passed to isValidPhoneNumber both on submit and on captcha request.
     */
    private static ArrayList<Integer> phoneLengthRules;

    protected LoadingDialog mLoadingDialog;

    TextView mRegisterButton;
    EditText mPhoneInput;
    TextView mGetCaptchaButton;
    EditText mCaptchaInput;
    EditText mPasswordInput;
    EditText mRePasswordInput;
    CheckBox mAgreeLicenseCheckBox;

    private TextView mSelectedCountryView;
    private String mCountryIso;
    private TextWatcher mPhoneWatcher;

    private TextView mLicenseLinkView;
    private ImageView mShowPassIcon1;
    private ImageView mShowPassIcon2;
    /**
     * Request id taken once per class load from ServiceLocator.nextRequestId. It is returned by
     * getRequestCode and forwarded to the target fragment when the verification step reports OK.
     */
    public static final int REQUEST_CODE = ServiceLocator.nextRequestId();
    /**
     * Countdown task currently scheduled on mTimer. It is replaced on each successful captcha
     * request and cancelled by the handler when the count reaches zero.
     */
    private TimerTask mTimerTask;
    private boolean mRegistering = false;
    /**
     * One worker thread, so captcha requests run one at a time in the order submitted. It is shut
     * down in onDestroy, and onResult checks for that before starting a countdown.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Current visibility of the two password fields, flipped by the two eye icons.
     */
    private boolean mIsPasswordShown = false;
    private boolean mIsRePasswordShown = false;

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    /**
     * One timer per fragment; once cancelled in onDestroy it can no longer schedule tasks.
     */
    private Timer mTimer = new Timer();
    /**
     * Overwritten in bindView from the guest-mode flag. It picks which analytics event names the
     * report methods use and is passed to ProfileSettingActivity.
     */
    private boolean isTourist = true;
    /**
     * Static holder shared by all instances; bindView reads mNewISO from it to override the
     * detected country.
     */
    public static RegisterInfo sRegisterInfo = new RegisterInfo();

    public static class RegisterInfo {
        protected boolean mSmsSent = false;
        public String mNewISO;
        public String mNewName;
        protected String mNewPhone;
        protected String mNewEmail;
        protected String mNewPassword;
        public boolean mMatchingContacts = true;
        public int mPattrn;
        public String mNGender;
        public boolean mVerified = false;

        /**
         * Builds one space-separated line of name/value pairs.
         */
        @Override
        public String toString() {
            return new StringBuilder()
                    .append(" mNewISO: ").append(mNewISO)
                    .append(" mNewName: ").append(mNewName)
                    .append(" mNewPhone: ").append(mNewPhone)
                    .append(" mNewEmail: ").append(mNewEmail)
                    .append(" mNewPassword: ").append(mNewPassword)
                    .append(" mSmsSent: ").append(mSmsSent)
                    .append(" mMatchingContacts: ").append(mMatchingContacts)
                    .append(" mPattrn: ").append(mPattrn)
                    .append(" mNGender: ").append(mNGender)
                    .toString();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.register_fragment, container, false);
    }

    @Override
    protected void bindView() {
        // Read first because reportViewEvent at the end of this method depends on it.
        isTourist = PacketSender.getInstance().isGuestMode();
        mTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.regist_by_phone);
        mTitleBar.getBackBtn().setOnClickListener(new RegisterByPhoneBackOnClick(this));
        mPhoneInput = (EditText) rootView.findViewById(R.id.input_phone);
        mPhoneWatcher = new RegisterByPhoneTextWatcher(this);
        mPhoneInput.addTextChangedListener(mPhoneWatcher); // 增加手机输入监听
        mPhoneInput.requestFocus();
        KeyboardUtils.showKeyboard((Context) getActivity());

        mSelectedCountryView = (TextView) rootView.findViewById(R.id.selected_country);
        mSelectedCountryView.setOnClickListener(this);

        mGetCaptchaButton = (TextView) rootView.findViewById(R.id.get_captcha);
        mGetCaptchaButton.setOnClickListener(this);

        mCaptchaInput = (EditText) rootView.findViewById(R.id.input_captcha);
        mCaptchaInput.addTextChangedListener(this);
        mPasswordInput = (EditText) rootView.findViewById(R.id.input_password);
        mPasswordInput.addTextChangedListener(this);
        mRePasswordInput = (EditText) rootView.findViewById(R.id.re_input_password);
        mRePasswordInput.addTextChangedListener(this);

        mCountryIso = ServiceLocator.getIntentUtils().getCountryCode((Context) getActivity()); //有些读不到SIM卡信息的情况,所以尽量从多个地方读取ISO

        // The country is chosen in priority order: a saved mNewISO first, then the device-derived
        // code, then "CN" when isChinaRegion is true or "US" otherwise. For example, with no saved
        // value, an empty device code and isChinaRegion true, the field becomes "CN".
        if (!TextUtils.isEmpty(sRegisterInfo.mNewISO)) {
            mCountryIso = sRegisterInfo.mNewISO;
        } else if (TextUtils.isEmpty(mCountryIso)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                mCountryIso = "CN";
            } else {
                mCountryIso = "US";
            }
        }

        fillCountryCode();//填充手机的地区号
        mRegisterButton = (TextView) rootView.findViewById(R.id.register_tv);
        mRegisterButton.setOnClickListener(this);

        mLicenseLinkView = (TextView) rootView.findViewById(R.id.license_link);
        mAgreeLicenseCheckBox = (CheckBox) rootView.findViewById(R.id.agree_license);
        // Called only after both the link view and the checkbox are looked up, since
        // setupLicenseText returns early when either is null.
        setupLicenseText(getActivity());

        mShowPassIcon1 = (ImageView) rootView.findViewById(R.id.show_pass_btn1);
        mShowPassIcon1.setOnClickListener(this);
        mShowPassIcon2 = (ImageView) rootView.findViewById(R.id.show_pass_btn2);
        mShowPassIcon2.setOnClickListener(this);

        // Zero means no countdown is running.
        countdownSeconds = 0;
        rootView.setOnTouchListener(new RegisterByPhoneTouchListener(this));
        reportViewEvent();
    }

    /**
     * Clears focus from the first focused input, checked in field order, so at most one field
     * loses focus.
     */
    private void clearInputFocus() {
        if (mPhoneInput.isFocused()) {
            mPhoneInput.clearFocus();
        } else if (mCaptchaInput.isFocused()) {
            mCaptchaInput.clearFocus();
        } else if (mPasswordInput.isFocused()) {
            mPasswordInput.clearFocus();
        } else if (mRePasswordInput.isFocused()) {
            mRePasswordInput.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {

        // This check runs before every click, so with no network even the eye toggles and the
        // country picker only show a toast.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.network_unavailable);
            return;
        }

        // Clicks within 500 ms of the previous one are ignored, which keeps repeated taps from
        // sending duplicate requests.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.selected_country) {
            clearInputFocus();
            AreaCodeFragment.launch(((BaseAppActivity) getActivity()));
            reportCountrySelectEvent();
        } else if (id == R.id.register_tv) {

            // Repeats the network check for this branch; on failure it shows a plain toast and
            // submits nothing.
            if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            } else {
                reportSubmitEvent();
                // The area text carries the leading "+" written by fillCountryCode or by the area
                // event, e.g. "+86".
                String areaCode = mSelectedCountryView.getText().toString();
                String phoneNumber = mPhoneInput.getText().toString();
                // Phone validation is skipped entirely when the build type is "DEBUG".
                if (!BuildConfigInfo.getBuildType().equals("DEBUG") && !ServiceLocator.getJsonUtils().isValidPhoneNumber(areaCode, phoneNumber, phoneLengthRules)) {
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                    return;
                }
                String captcha = mCaptchaInput.getText().toString();
                if (TextUtils.isEmpty(captcha)) {
                    ServiceLocator.getToastUtil().showToast(R.string.captcha_is_empty);
                    return;
                }
                String password = mPasswordInput.getText().toString();
                String repassword = mRePasswordInput.getText().toString();
                // Checks run in this order and stop at the first failure: empty password, empty
                // confirmation, mismatch, length outside 6..16 inclusive, then strength. For
                // example, "Abc12" (5 characters) fails on length before strength is checked.
                if (TextUtils.isEmpty(password)) {
                    ServiceLocator.getToastUtil().showToast(R.string.password_is_empty);
                } else if (TextUtils.isEmpty(repassword)) {
                    ServiceLocator.getToastUtil().showToast(R.string.repassword_is_empty);
                } else if (!password.equals(repassword)) {
                    ServiceLocator.getToastUtil().showToast(R.string.two_pwd_not_match);
                } else if (password.length() < 6 || password.length() > 16) {
                    ServiceLocator.getToastUtil().showToast(R.string.show_password_length);
                } else if (!BuildConfigUtils.isStrongPassword(password) || !BuildConfigUtils.isStrongPassword(repassword)) {
                    ServiceLocator.getToastUtil().showToast("必须同时包含大写字母、小写字母和数字");
                } else {
                    KeyboardUtils.hideKeyboard(getActivity());
                    showMessage(R.string.registing);
                    Logger.logVerboseTagged(TAG, "register,phonenum:" + areaCode + phoneNumber);

                    // The request runs inside map on the io scheduler, and the result is delivered
                    // on the main thread. bindToEvent(DESTROY) ends the chain when the fragment is
                    // destroyed. The full number is the area text plus the digits, e.g. "+86" +
                    // "13800000000" gives "+8613800000000".
                    io.reactivex.Observable.just(Integer.valueOf(0))
                            .map(integer -> AccountTasks.registerByPhone(areaCode + phoneNumber, password, captcha))
                            .compose(RegisterByPhoneFragment.this.<Integer>bindToEvent(FragmentEvent.DESTROY))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                Logger.logVerboseTagged(TAG, "register return,return code:" + String.valueOf(integer));
                                // The loading dialog is dismissed on success, on every failure
                                // code and in the throwable branch.
                                hideLoading3();
                                // 0 moves on to profile setup, 6013 shows the captcha-error toast,
                                // 6012 opens the already-registered dialog and any other code
                                // shows the generic failure toast. Every non-zero code also
                                // records a failure event.
                                if (integer == 0) {
                                    reportSuccessEvent();
                                    ProfileSettingActivity.launch(getActivity(), "regist_fragement", isTourist);
                                } else if (integer == 6013) {
                                    ServiceLocator.getToastUtil().showToast(R.string.captcha_is_error);
                                    reportFailEvent();
                                } else if (integer == 6012) {
                                    reportFailEvent();
                                    showPhoneRegisteredDialog();
                                } else {
                                    reportFailEvent();
                                    ServiceLocator.getToastUtil().showToast(R.string.regist_error);
                                }
                            }, throwable -> {
                                Logger.logWarnTaggedThrowable(TAG, "register error", throwable);
                                hideLoading3();
                                ServiceLocator.getToastUtil().showToast(R.string.regist_error);
                            });
                }
            }
        } else if (id == R.id.get_captcha) {
            reportCaptchaClickEvent();
            String phone = mPhoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
            } else if (!BuildConfigInfo.getBuildType().equals("DEBUG") && !ServiceLocator.getJsonUtils().isValidPhoneNumber(mSelectedCountryView.getText().toString(), phone, phoneLengthRules)) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
            } else {
                // The button is disabled before the request is queued so repeated taps cannot
                // queue more. onResult re-enables it on every failure code, and the countdown
                // handler re-enables it after a success.
                mGetCaptchaButton.setEnabled(false);
                String isdCode = mSelectedCountryView.getText().toString();

                Logger.logVerboseTagged(TAG, "get captcha,phonenum:" + isdCode + phone);

                // The result comes back through onResult under the token
                // "zhibo.account.getcaptcha".
                Runnable command = AccountTasks.newThirdPartyLoginTask(isdCode + phone, AccountManager.GetCapchaType.register.getValue(),
                        AccountManager.Lang.chineseSimp.getValue(), this);
                mExecutor.execute(command);

            }
        } else if (id == R.id.show_pass_btn1) {
            setPasswordVisible(!mIsPasswordShown);
        } else if (id == R.id.show_pass_btn2) {
            setRePasswordVisible(!mIsRePasswordShown);
        }
    }

    /**
     * Stores the new state, swaps the eye icon and switches the field between a visible and a
     * masked input type. The cursor is then moved to the end, since changing the input type can
     * move it.
     */
    public void setPasswordVisible(boolean visible) {
        mIsPasswordShown = visible;
        if (mIsPasswordShown) {
            mShowPassIcon1.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
            mPasswordInput.setInputType(0x91);
        } else {
            mShowPassIcon1.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
            mPasswordInput.setInputType(0x81);
        }
        mPasswordInput.setSelection(mPasswordInput.getText().toString().length());
    }

    /**
     * Same steps as setPasswordVisible, for the confirmation field and the second eye icon.
     */
    public void setRePasswordVisible(boolean visible) {
        mIsRePasswordShown = visible;
        if (mIsRePasswordShown) {
            mShowPassIcon2.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
            mRePasswordInput.setInputType(0x91);
        } else {
            mShowPassIcon2.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
            mRePasswordInput.setInputType(0x81);
        }
        mRePasswordInput.setSelection(mRePasswordInput.getText().toString().length());
    }

    /**
     * Records a cancel event and posts SignalEventM on the default EventBus; it always returns
     * false.
     */
    @Override
    public boolean canLoadMore() {
        reportCancelEvent();
        EventBus.getDefault().post(new EventClass.SignalEventM());
        return false;
    }

    //处理注册协议相关文本
    private void setupLicenseText(Activity activity) {
        // Returns without changing anything if either view or the activity is missing.
        if (mLicenseLinkView == null || mAgreeLicenseCheckBox == null || activity == null)
            return;
        // LinkMovementMethod lets the clickable spans receive taps; long click on the text is
        // turned off.
        mLicenseLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        mLicenseLinkView.setLongClickable(false);

        final String privacyPolicy = getString(R.string.privacy_policy);
        final String userAgreement = getString(R.string.user_agreement);

        String partPrivatePolicy = String.format(getString(R.string.login_copy_right_part1), privacyPolicy);
        // The second template gets the agreement name and an empty string as its two format
        // arguments.
        String partUserAgree = String.format(getString(R.string.login_copy_right_part2), userAgreement, "");
        // India is detected from the locale string "en_IN" or, failing that, from the user's
        // region country code "IN". Only the user-agreement link handler receives this flag.
        boolean indiaLanguage = false;
        if ("en_IN".equals(ServiceLocator.getDataUtils().getLocaleString())) {
            indiaLanguage = true;
        } else {
            Region userRegion = MyUserInfoManager.getInstance().getRegion();
            if (userRegion != null && "IN".equals(userRegion.getCountryCode())) {
                indiaLanguage = true;
            }
        }

        // Each part places its linked word inside its sentence in the same colour. The casts
        // require createClickableText to return a SpannableStringBuilder.
        SpannableStringBuilder s = (SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(partPrivatePolicy,
                privacyPolicy, new OpenWebViewOnClick(this, activity),
                false, R.color.all_blue_bg_color);

        SpannableStringBuilder agreeSpannable = (SpannableStringBuilder) ServiceLocator.getIntentUtils().createClickableText(partUserAgree,
                userAgreement, new OpenPrivacyWebViewOnClick(this, activity, indiaLanguage),
                false, R.color.all_blue_bg_color);
        // append changes s in place, so the view shows the privacy part followed by the agreement
        // part.
        mLicenseLinkView.setText(s.append(agreeSpannable));

        mAgreeLicenseCheckBox.setOnCheckedChangeListener(new RegisterByPhoneCheckChangeListener(this));
    }

    /**
     * Acts only on an OK result for InputVerificationCodeFragment.REQUEST_CODE. The target
     * fragment, if any, then receives OK under this fragment's REQUEST_CODE with no data, and this
     * fragment removes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == InputVerificationCodeFragment.REQUEST_CODE) {
            Fragment target = getTargetFragment();
            if (target != null) {
                target.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null);
            }
            FragmentUtils.removeFragment(this);
        }
    }

    private void fillCountryCode() { //填充手机的地区号
        // Shows the code for mCountryIso as "+<code>"; an empty ISO or an unknown code leaves the
        // label unchanged.
        if (!TextUtils.isEmpty(mCountryIso)) {
            AreaCodeInfo areaCodeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(mCountryIso);
            if (areaCodeInfo != null) {
                mSelectedCountryView.setText(String.format("+%1$s", areaCodeInfo.areaCode));     //地区号
            }
        }
    }

    /**
     * The executor is shut down before the timer is cancelled and before super runs; onResult
     * relies on isShutdown to skip starting a countdown after this point.
     */
    @Override
    public void onDestroy() {
        mPhoneInput.removeTextChangedListener(mPhoneWatcher);
        mExecutor.shutdown();
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable arg0) {//决定注册按钮是否可以点


        // Attached as the watcher of the captcha and both password fields. The button is enabled
        // only when all four fields are non-empty and the licence box is checked; otherwise it
        // gets the disabled background and faded text.
        if (!TextUtils.isEmpty(mPhoneInput.getText().toString())
                && !TextUtils.isEmpty(mCaptchaInput.getText().toString())
                && !TextUtils.isEmpty(mPasswordInput.getText().toString())
                && !TextUtils.isEmpty(mRePasswordInput.getText().toString())
                && mAgreeLicenseCheckBox.isChecked()) {
            mRegisterButton.setEnabled(true);
            mRegisterButton.setBackgroundResource(R.drawable.regist_btn_bg);
            mRegisterButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            mRegisterButton.setEnabled(false);
            mRegisterButton.setBackgroundResource(R.drawable.login_but_button_disable);
            mRegisterButton.setTextColor(getResources().getColor(R.color.color_black_trans_20));
        }
    }

    /**
     * Seconds left before a new captcha can be requested. It is written on the timer thread and
     * read by the handler.
     */
    int countdownSeconds;

    /**
     * Runs once per second on mTimer's thread: it decrements the count and sends message 1,
     * leaving all view changes to countdownHandler.
     */
    public class CaptchaCountdownTask extends TimerTask {
        @Override
        public void run() {
            countdownSeconds--;
            Message message = new Message();
            message.what = 1;
            countdownHandler.sendMessage(message);
        }
    }

    /**
     * Created as the fragment is built, so it is bound to the looper of the thread that constructs
     * the fragment.
     */
    private final CountdownHandler countdownHandler = new CountdownHandler(this);

    private static class CountdownHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a destroyed fragment alive.
         */
        private final WeakReference<RegisterByPhoneFragment> fragmentRef;

        public CountdownHandler(RegisterByPhoneFragment Fragment) {
            fragmentRef = new WeakReference<>(Fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final RegisterByPhoneFragment fragment = fragmentRef.get();
            // Messages that arrive after the fragment is collected or detached are dropped.
            if (fragment == null || fragment.isDetached()) {
                return;
            }

            if (msg.what == 1) {
                // A positive count shows the resend text with the seconds left; at zero the button
                // is restored and the task cancelled. Starting from 60, the 60th tick reaches 0
                // and re-enables the button.
                if (fragment.countdownSeconds > 0) {
                    fragment.mGetCaptchaButton.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, fragment.countdownSeconds));
                } else {
                    fragment.mGetCaptchaButton.setText(R.string.send_captcha);
                    fragment.mGetCaptchaButton.setEnabled(true);
                    fragment.mGetCaptchaButton.setBackgroundResource(R.drawable.send_captcha_btn);
                    fragment.mGetCaptchaButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
                    fragment.mTimerTask.cancel();
                }
            }
        }
    }

    /**
     * Dispatches on the service token; any token other than the two checked here is ignored.
     */
    @Override
    public void onResult(final String serviceToken, final int errorCode, Object... objects) {
        if (serviceToken.equals("zhibo.account.getcaptcha")) {
            //收到请求验证码的返回
            Logger.logVerboseTagged(TAG, "get captcha return,return code:" + errorCode);
            if (errorCode == 0) {
                // The executor is shut down only in onDestroy, and the timer is cancelled there too.
                if (mExecutor.isShutdown()) {
                    return;
                }
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                // The countdown starts at 60. The button shows it at once, and the first tick
                // arrives one second later.
                countdownSeconds = 60;

                mGetCaptchaButton.setEnabled(false);
                mGetCaptchaButton.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
                mGetCaptchaButton.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, countdownSeconds));
                mGetCaptchaButton.setTextColor(getResources().getColor(R.color.color_black_trans_20));
                // Any running countdown is cancelled first, so only one task ticks at a time.
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                mTimerTask = new CaptchaCountdownTask();
                mTimer.schedule(mTimerTask, 1000L, 1000L);
            } else if (errorCode == 6019) {
                mGetCaptchaButton.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);

            } else if (errorCode == 6012) {
                mGetCaptchaButton.setEnabled(true);
                showPhoneRegisteredDialog();
            } else {
                mGetCaptchaButton.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
            }
        } else if (serviceToken.equals("zhibo.account.registerbyphone")) {
            Logger.logVerboseTagged(TAG, "register return,return code:" + errorCode);
            hideLoading3();

            // Same result-code handling as the Rx subscriber in onClick.
            if (errorCode == 0) {
                reportSuccessEvent();
                ProfileSettingActivity.launch(getActivity(), "regist_fragement", isTourist);
            } else if (errorCode == 6013) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_error);
                reportFailEvent();
            } else if (errorCode == 6012) {
                reportFailEvent();
                showPhoneRegisteredDialog();
            } else {
                reportFailEvent();
                ServiceLocator.getToastUtil().showToast(R.string.regist_error);
            }
        }
    }

    /**
     * The dialog does not close on a button click; the two listeners passed in decide what each
     * button does.
     */
    public void showPhoneRegisteredDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.show_phonenum_registed);
        builder.setPositiveButton(R.string.ok, new RegisterByPhoneExitListener(this));
        builder.setNegativeButton(R.string.cancel, new RegisterByPhoneDismissListener(this));
        builder.setDismissOnClick(false).show2();
    }

    /**
     * The steps run in order: rules are stored and sorted, the label is updated, the current text
     * is reformatted for the new area, the filters are replaced, and the text is set back. Sorting
     * makes the last entry the maximum; for example, codes [11, 8, 10] become [8, 10, 11], and the
     * cap is 11.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event != null) {
            mCountryIso = event.getName();
            phoneLengthRules = event.getCodes();
            if (phoneLengthRules != null) {
                Collections.sort(phoneLengthRules);
            }
            // The label shows "+" plus the event name. That name is also stored as the ISO and
            // compared with "86" below.
            mSelectedCountryView.setText(String.format("+%1$s", mCountryIso));
            String phoneNumber = mPhoneInput.getText().toString();
            //一定要在setFilters 之前处理filter
            phoneNumber = ServiceLocator.getJsonUtils().formatPhoneNumber(mCountryIso, phoneNumber);
            if (mCountryIso.equals("86")) {
                // For "86", a formatted number longer than 13 characters keeps only its first 13.
                if (phoneNumber.length() > CHINA_PHONE_MAX_LENGTH) {
                    phoneNumber = phoneNumber.substring(0, CHINA_PHONE_MAX_LENGTH);
                }
                mPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CHINA_PHONE_MAX_LENGTH)});
            } else if (phoneLengthRules != null && !phoneLengthRules.isEmpty()) {
                mPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLengthRules.get(phoneLengthRules.size() - 1))});
            } else {
                mPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_PHONE_MAX_LENGTH)});
            }
            // The text is set after the new filter is installed, so the filter caps it as well.
            mPhoneInput.setText(phoneNumber);
            mPhoneInput.setSelection(mPhoneInput.getText().toString().length());


        }
    }

    /**
     * Adds a new instance to the given activity through FragmentUtils.
     */
    public static void launch(BaseAppActivity activity) {
        FragmentUtils.addFragment(activity, RegisterByPhoneFragment.class);
    }


    /**
     * Shows the progress message through a runnable posted with MainThreadHandler; hideLoading3
     * dismisses it the same way.
     */
    public void showMessage(final int resId) {
        MainThreadHandler.post(new ShowRegisterProgressRunnable(this, resId));
    }

    public void hideLoading3() {
        MainThreadHandler.post(new DismissRegisterProgressRunnable(this));
    }

    /**
     * Each report method records one count event under "ml_app", choosing the member or tourist
     * event name by isTourist.
     */
    private void reportViewEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_regist_view", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-visit-regist-view", 1L);
        }
    }

    private void reportSubmitEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_regist_submit", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-reg-phone-submit", 1L);
        }
    }

    private void reportSuccessEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_reg_success", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-reg-phone-success", 1L);
        }
    }

    private void reportFailEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_reg_failed", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-reg-phone-fail", 1L);
        }
    }

    final void reportCancelEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_regist_view_cancel", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-reg-phone-cancel", 1L);
        }
    }

    private void reportCaptchaClickEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_regist_send_captcha", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist-send-regist-click", 1L);
        }
    }

    private void reportCountrySelectEvent() {
        if (!isTourist) {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "log_regist_select_country_code", 1L);
        } else {
            StatisticsManager2.getInstance().recordCountEvent("ml_app", "tourist_reg_select_country_code", 1L);
        }
    }
}
