/*
 * Drives a forgot-password form: the user picks an area code, requests a captcha for a phone
 * number, then submits the captcha with a new password typed twice. Clicks are checked on the main
 * thread, and the requests run as tasks on a single-thread executor. Their outcomes come back
 * through onResult, keyed by request URL. A successful captcha request starts a one-second Timer
 * task that decrements countdownSeconds and messages CountdownHandler, which redraws the captcha
 * button and finally re-enables it. Area picks arrive as SelectAreaEvent and reset the phone
 * length cap, and onDestroy shuts the executor and cancels the timer.
 */
package com.evteria.live.fragment.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.CountryCodeManager;
import com.common.utils.PasswordUtils;
import com.common.utils.BuildConfigInfo;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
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
 * 找回密码界面
 */
public class FindPasswordFragement extends BaseEventBusFragment implements TextWatcher, View.OnClickListener, TaskCallback {
    final static String TAG = "FindPasswordFragement";
    private static int MAX_PHONE_LENGTH = 13;//手机号码最长不能超过这个值
    /**
     * Input cap used when the chosen area is not "86" and the event brings no length list.
     */
    private static int DEFAULT_PHONE_LENGTH = 20;//手机号码最长不能超过这个值
    /**
     * This field is static; it is cleared when the view is bound, so each opening validates the
     * number against the lengths of the area selected on that page.
     */
    private static ArrayList<Integer> phoneLengths;

    private BackTitleBar titleBar;

    NoLeakEditText phoneInput;   // 手机号输入
    TextView getCaptchaBtn;      // 获取验证吗按钮
    EditText captchaInput;       // 验证码输入
    EditText passwordInput;      // 密码输入
    EditText rePasswordInput;    // 重复输入

    private boolean passwordVisible = false;
    private boolean rePasswordVisible = false;
    private TextView selectedCountryView;// 选择的看国家代码
    TextView nextStepTv;         // 下一步按钮
    private ImageView showPassBtn1;
    private ImageView showPassBtn2;
    private String countryCode;// 国家代码
    int countdownSeconds;// 计时多长时间

    private TimerTask countdownTask;
    protected LoadingDialog loadingDialog;

    /**
     * There is one worker thread, so a captcha request and a submit run strictly one after the
     * other, in click order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every countdown shares this timer; once it is cancelled in onDestroy it cannot schedule
     * again.
     */
    private Timer timer = new Timer();
    /**
     * Read from PacketSender in bindView and passed to ProfileSettingActivity after a successful
     * reset.
     */
    private boolean isTourist = true; // 是不是游客账号

    /**
     * Receives what == 1 messages from CountdownTask, so button changes run on the handler's
     * looper and not on the timer thread. It holds the fragment weakly, so a pending message does
     * not keep the fragment alive.
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<FindPasswordFragement> fragment;

        public CountdownHandler(FindPasswordFragement fragment) {
            this.fragment = new WeakReference<FindPasswordFragement>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FindPasswordFragement f = fragment.get();
            if (msg.what == 1) {
                // While seconds remain it shows the re_send_sms text with the count. At zero it
                // restores the send label, style and enabled state, and cancels the task so no
                // more ticks arrive.
                if (f.countdownSeconds > 0) {
                    f.getCaptchaBtn.setText(ServiceLocator.getApplication().getResources()
                            .getString(R.string.re_send_sms, f.countdownSeconds));
                } else {
                    f.getCaptchaBtn.setText(R.string.send_captcha);
                    f.getCaptchaBtn.setEnabled(true);
                    f.getCaptchaBtn.setBackgroundResource(R.drawable.send_captcha_btn);
                    f.getCaptchaBtn.setTextColor(ServiceLocator.getApplication().getResources()
                            .getColor(R.color.color_black_trans_70));
                    f.countdownTask.cancel();
                }
            }
        }
    }

    /**
     * Built during fragment construction, so it uses the looper of the thread that creates the
     * fragment.
     */
    private final CountdownHandler handler = new CountdownHandler(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_find_password, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.forget_pwd);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 手机号码输入框
        phoneInput = (NoLeakEditText) rootView.findViewById(R.id.input_phone);
        // Blocks leading zeros: a number starting with '0' is cleared entirely, and one starting
        // with "+0" is reset to "+". The setText calls re-enter this watcher, but neither "" nor
        // "+" matches a case, so the recursion stops after one extra pass.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (!TextUtils.isEmpty(s)) {
                    if (s.charAt(0) == '0') {
                        phoneInput.setText("");
                    } else if (length > 1) {
                        if (s.charAt(0) == '+' && s.charAt(1) == '0') {
                            phoneInput.setText("+");
                        }
                    }
                }
            }
        });
        // The phone field takes focus and the keyboard opens as soon as the view is bound.
        phoneInput.requestFocus();
        KeyboardUtils.showKeyboard((Context) getActivity());

        // 选择地区代码
        selectedCountryView = (TextView) rootView.findViewById(R.id.selected_country);
        selectedCountryView.setOnClickListener(this);
        // 获取验证码
        getCaptchaBtn = (TextView) rootView.findViewById(R.id.get_captcha);
        getCaptchaBtn.setOnClickListener(this);

        captchaInput = (EditText) rootView.findViewById(R.id.input_captcha);
        captchaInput.addTextChangedListener(this);//监听验证码，能使下一步按钮可用，不可用

        passwordInput = (EditText) rootView.findViewById(R.id.input_password);
        // The three fields share this class's afterTextChanged. phoneInput is not registered
        // there, so editing only the phone does not refresh the next-step button.
        passwordInput.addTextChangedListener(this);

        rePasswordInput = (EditText) rootView.findViewById(R.id.re_input_password);
        rePasswordInput.addTextChangedListener(this);

        // Both password fields get the phone field's typeface so all inputs render alike;
        // updatePasswordVisibility reapplies it after each input type switch.
        passwordInput.setTypeface(phoneInput.getTypeface());
        rePasswordInput.setTypeface(phoneInput.getTypeface());

        phoneLengths = null;
        // Falls back to "CN" or "US" by region when the intent carries no code.
        // updateCountryCodeDisplay then turns the code into the "+code" label, and the label's
        // text is later put in front of the phone number.
        countryCode = ServiceLocator.getIntentUtils().getCountryCode((Context) getActivity());
        if (TextUtils.isEmpty(countryCode)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCode = "CN";
            } else {
                countryCode = "US";
            }
        }
        updateCountryCodeDisplay();

        nextStepTv = (TextView) rootView.findViewById(R.id.next_step_tv);
        nextStepTv.setOnClickListener(this);
        showPassBtn1 = (ImageView) rootView.findViewById(R.id.show_pass_btn1);
        showPassBtn1.setOnClickListener(this);
        showPassBtn2 = (ImageView) rootView.findViewById(R.id.show_pass_btn2);
        showPassBtn2.setOnClickListener(this);
        // Zero means no countdown is running.
        countdownSeconds = 0;
        rootView.setOnTouchListener(new View.OnTouchListener() {//防止触摸穿透
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Captured once here. The statistics methods instead query guest mode again on each call.
        isTourist = PacketSender.getInstance().isGuestMode();

        reportViewStatistics();
    }

    /**
     * Runs on the Timer's own thread once a second. It only decrements the shared counter and
     * leaves all view changes to the handler.
     */
    public static class CountdownTask extends TimerTask {
        private WeakReference<FindPasswordFragement> fragment;
        public CountdownTask(FindPasswordFragement fragment) {
            this.fragment = new WeakReference<FindPasswordFragement>(fragment);
        }

        @Override
        public void run() {
            FindPasswordFragement f = fragment.get();
            f.countdownSeconds--;
            Message message = new Message();
            message.what = 1;
            f.handler.sendMessage(message);
        }
    }

    /**
     * Runs on the main thread for each area pick. The lengths are sorted ascending so the last
     * element is the longest allowed number; for example codes [11, 9] become [9, 11] and input is
     * capped at 11.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event != null) {
            countryCode = event.getName();
            phoneLengths = event.getCodes();
            if (null != phoneLengths) {
                Collections.sort(phoneLengths);// 从小到大开始排列
            }
            // The label now shows "+" and the event name. This text is what validation and both
            // requests use as the prefix.
            selectedCountryView.setText(String.format("+%1$s", countryCode));

            String phoneNum = phoneInput.getText().toString();
            // The typed number is reformatted for the new area before the length filter and the
            // text are applied.
            String conversionNum = ServiceLocator.getJsonUtils().formatPhoneNumber(countryCode, phoneNum);

            // For "86" the number is cut to MAX_PHONE_LENGTH (13), and input is capped at the
            // same length. Example: a converted 15-character string keeps its first 13 characters.
            if (countryCode.equals("86")) {
                if (conversionNum.length() > MAX_PHONE_LENGTH) {
                    conversionNum = conversionNum.substring(0, MAX_PHONE_LENGTH);
                }
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(MAX_PHONE_LENGTH);
                phoneInput.setFilters(filterArray);
            } else {
                if (phoneLengths != null && !phoneLengths.isEmpty()) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(phoneLengths.get(phoneLengths.size() - 1));
                    phoneInput.setFilters(filterArray);
                } else {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(DEFAULT_PHONE_LENGTH);
                    phoneInput.setFilters(filterArray);
                }
            }
            // TextView applies the new filters inside setText, so a longer number is cut to the
            // cap here as well. The selection call puts the cursor at the end.
            phoneInput.setText(conversionNum);
            phoneInput.setSelection(phoneInput.getText().toString().length());
        }
    }

    @Override
    public void onResult(String url, int returnCode, Object... objects) {
        if (url.equals("zhibo.account.getcaptcha")) {// 返回验证码
            Logger.logDebugTagged(TAG, "get captcha return,return code" + returnCode);
            if (returnCode == 0) {
                // The executor is shut down only in onDestroy, and the timer is cancelled there too.
                if (executor.isShutdown()) {
                    return;
                }
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                // Example: the button shows 60 at once. The first tick, after 1000 ms, shows 59,
                // and after the 60th tick the button is restored.
                countdownSeconds = 60;
                getCaptchaBtn.setEnabled(false);
                getCaptchaBtn.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
                getCaptchaBtn.setTextColor(getResources().getColor(R.color.color_black_trans_20));

                getCaptchaBtn.setText(ServiceLocator.getApplication().getResources()
                        .getString(R.string.re_send_sms, countdownSeconds));

                if (countdownTask != null) {
                    countdownTask.cancel();// 下面新建计时器，这个多余
                }
                // A TimerTask can be scheduled only once, so each countdown needs a fresh
                // instance. Cancelling the old one stops two tasks from decrementing the same
                // counter.
                countdownTask = new CountdownTask(this);//倒计时是另开的一个线程

                timer.schedule(countdownTask, 1000, 1000);
            } else if (returnCode == 6019) {
                getCaptchaBtn.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
            } else if (returnCode == 6017) {
                getCaptchaBtn.setEnabled(true);
                showPhoneNotRegisteredDialog();// 显示弹窗
            } else {
                getCaptchaBtn.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
            }
        } else if (url.equals("zhibo.account.forgetpwd")) {//找回密码返回码
            Logger.logDebugTagged(TAG, "forget pwd return,return code" + returnCode);
            // The loading dialog is dismissed for every outcome of this request, success or not.
            hideLoading2();
            if (returnCode == 0) {
                boolean contractExist = false;
                // The first extra value, when present, is read as a boolean. With no extras the
                // flow takes the else branch.
                if (objects != null && objects.length > 0) {
                    contractExist = (boolean) objects[0];
                }
                if (contractExist) {
                    // When true, it opens ProfileSettingActivity with the guest flag from
                    // bindView. Otherwise it posts item 2 and pops this fragment off the back
                    // stack.
                    ProfileSettingActivity.launch(getActivity(), "find_pwd_fragement", isTourist);
                } else {
                    EventPoster.postItem(2);
                    FragmentUtils.popBackStack2(getActivity());
                }
            } else if (returnCode == 6013) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_error);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.find_pwd_error);
            }
        }
    }

    /**
     * Only the first focused field in this order is cleared; within one window only one view holds
     * focus.
     */
    private void clearFocusedInput() {
        if (phoneInput.isFocused()) {
            phoneInput.clearFocus();
        } else if (captchaInput.isFocused()) {
            captchaInput.clearFocus();
        } else if (passwordInput.isFocused()) {
            passwordInput.clearFocus();
        } else if (rePasswordInput.isFocused()) {
            rePasswordInput.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {
        // The network check runs before the view id is read. Without network, every click here,
        // password toggles and area picking included, only shows a toast.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            return;
        }

        // A click within 500 ms of the previous one is dropped.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
            return;
        }

        int i = view.getId();
        if (i == R.id.selected_country) {
            // Focus is taken from whichever field holds it before the area picker is added.
            clearFocusedInput();
            AreaCodeFragment.launch((BaseAppActivity) getActivity());
            reportSelectCountryStatistics();
        } else if (i == R.id.show_pass_btn1) {
            updatePasswordVisibility(!passwordVisible);
        } else if (i == R.id.show_pass_btn2) {
            updateRePasswordVisibility(!rePasswordVisible);
        } else if (i == R.id.get_captcha) {
            reportSendCaptchaStatistics();
            String phonenum = phoneInput.getText().toString();

            if (TextUtils.isEmpty(phonenum)) {//手机号码为空
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
                return;
            } else if (!"DEBUG".equals(BuildConfigInfo.getReleaseChannel())) {
                if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(selectedCountryView.getText().toString(), phonenum, phoneLengths)) {//手机号码输入错误
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                    return;
                }
            }
            String pre = selectedCountryView.getText().toString();//+86
            // The button stays disabled until onResult re-enables it on failure, or until the
            // countdown ends.
            getCaptchaBtn.setEnabled(false);//设置为不可用

            // The request number is the label text plus the typed digits; for example "+86" and
            // "12345" give "+8612345".
            phonenum = pre + phonenum;
            Logger.logDebugTagged(TAG, "get captcha,phonenum:" + phonenum);

            // This fragment is the callback, so the outcome arrives in onResult.
            Runnable runnable = AccountTasks.newThirdPartyLoginTask(phonenum, AccountManager.GetCapchaType.findPwd.getValue(), AccountManager.Lang.chineseSimp.getValue(), this);
            executor.execute(runnable);
        } else if (i == R.id.next_step_tv) {
            reportSubmitStatistics();
            String pre = selectedCountryView.getText().toString();//+86
            String phonenum = phoneInput.getText().toString();
            if (!BuildConfigInfo.getReleaseChannel().equals("DEBUG")) {
                if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(pre, phonenum, phoneLengths)) {//手机号码输入错误
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                    return;
                }
            }
            String captcha = captchaInput.getText().toString();// 验证吗输入
            if (captcha == null || "".equals(captcha)) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_empty);
                return;
            }

            String passWord1 = passwordInput.getText().toString();//密码第一次输入
            String passWord2 = rePasswordInput.getText().toString();//密码第二次输入
            if (passWord1 == null || "".equals(passWord1)) {
                ServiceLocator.getToastUtil().showToast(R.string.password_is_empty);
                return;
            }
            if (passWord2 == null || "".equals(passWord2)) {
                ServiceLocator.getToastUtil().showToast(R.string.repassword_is_empty);
                return;
            }

            if (!passWord1.equals(passWord2)) {
                ServiceLocator.getToastUtil().showToast(R.string.two_pwd_not_match);
                return;
            }

            // Checks run in this order and stop at the first failure: phone, captcha, both
            // passwords present, both equal, length from 6 to 16, then PasswordUtils. Example: 5
            // characters are rejected, 16 pass the length check and 17 are rejected.
            if (passWord1.length() < 6 || passWord1.length() > 16) {
                ServiceLocator.getToastUtil().showToast(R.string.show_password_length);
                return;
            }
            // Both entries are checked here, although they are already known to be equal.
            if (!PasswordUtils.hasUpperLowerAndDigit(passWord1) || !PasswordUtils.hasUpperLowerAndDigit(passWord2)) {
                ServiceLocator.getToastUtil().showToast("必须同时包含大写字母、小写字母和数字");
                return;
            }

            KeyboardUtils.hideKeyboard(getActivity());
            // The loading dialog is posted before the request goes to the executor; hideLoading2
            // in onResult dismisses it.
            postOnMainThread(R.string.loadingdata);//显示进度
            phonenum = pre + phonenum;
            Logger.logDebugTagged(TAG, "find pwd,phonenum:" + phonenum);

            // Sends the prefixed number, the first password and the captcha; the result comes back
            // to onResult.
            Runnable runnable = AccountTasks.newRegisterTask(phonenum, passWord1, captcha, this);
            executor.execute(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued tasks finish. onResult then sees isShutdown and skips the
        // countdown, because scheduling on this cancelled Timer would throw IllegalStateException.
        executor.shutdown();
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Enables the next-step button only when all four fields, phone included, are non-empty, and
     * restyles it to match.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(phoneInput.getText().toString()) &&
                !TextUtils.isEmpty(captchaInput.getText().toString()) &&
                !TextUtils.isEmpty(passwordInput.getText().toString()) &&
                !TextUtils.isEmpty(rePasswordInput.getText().toString())) {

            nextStepTv.setEnabled(true);
            nextStepTv.setBackgroundResource(R.drawable.regist_btn_bg);
            nextStepTv.setTextColor(getResources().getColor(R.color.color_black_trans_70));
        } else {
            nextStepTv.setEnabled(false);
            nextStepTv.setBackgroundResource(R.drawable.login_but_button_disable);
            nextStepTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Records the cancel statistic and broadcasts FindPasswordCancelEvent on the default
        // EventBus.
        reportCancelStatistics();
        EventBus.getDefault().post(new EventClass.FindPasswordCancelEvent());
        return false;
    }

    @Override
    public int getFragmentId() {
        return 0;
    }

    /**
     * Switches between visible and masked input. The typeface is reapplied because a password
     * input type can change the field's face, and the selection moves to the end so the cursor
     * stays after the text.
     */
    public void updatePasswordVisibility(boolean visible) {
        if (visible) {
            showPassBtn1.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordInput.setTypeface(phoneInput.getTypeface());
            passwordVisible = visible;
        } else {
            showPassBtn1.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordInput.setTypeface(phoneInput.getTypeface());
            passwordVisible = visible;
        }
        passwordInput.setSelection(passwordInput.getText().toString().length());
    }

    /**
     * Mirrors updatePasswordVisibility for the repeat field, with its own icon and flag.
     */
    public void updateRePasswordVisibility(boolean visible) {
        if (visible) {
            showPassBtn2.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_open));
            rePasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            rePasswordInput.setTypeface(phoneInput.getTypeface());
            rePasswordVisible = visible;
        } else {
            showPassBtn2.setImageDrawable(getResources().getDrawable(R.drawable.login_but_eye_close));
            rePasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            rePasswordInput.setTypeface(phoneInput.getTypeface());
            rePasswordVisible = visible;
        }
        rePasswordInput.setSelection(rePasswordInput.getText().toString().length());
    }

    /**
     * Maps the stored code to area info and shows "+areaCode"; when no info is found, the label
     * keeps its previous text.
     */
    private void updateCountryCodeDisplay() {
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCodeManager.AreaCodeInfo areaCodeInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo(countryCode);
            if (areaCodeInfo != null) {
                selectedCountryView.setText(String.format("+%1$s", areaCodeInfo.areaCode));
            }
        }
    }

    public static void launch(BaseAppActivity activity) {
        // Adds this fragment to the given activity through FragmentUtils.
        FragmentUtils.addFragment(activity,FindPasswordFragement.class);
    }
    
    /**
     * 显示等待进度对话框.
     */
    public void postOnMainThread(final int id) {
        // The dialog task is posted to the main thread with this fragment and the string id, so it
        // can be requested from any thread.
        MainThreadHandler.post(new FindPasswordShowDialogTask(this, id));
    }

    /**
     * 此号码没有注册，确定或取消
     */
    public void showPhoneNotRegisteredDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.show_phonenum_not_registed);
        builder.setPositiveButton(R.string.ok, new FindPasswordDialogClickListener(this));
        builder.setNegativeButton(R.string.cancel, new FindPasswordDismissListener(this));
        // Clicking a button does not dismiss the dialog by itself; the two listeners, each given
        // this fragment, decide what happens.
        builder.setDismissOnClick(false).show2();
    }

    public void hideLoading2() {
        // Posts the dismiss task to the main thread, whatever thread onResult runs on.
        MainThreadHandler.post(new FindPasswordDismissDialogTask(this));
    }

    /**
     * 游客 进入页面的统计
     */
    private void reportViewStatistics() {
        // Each statistics method checks guest mode when called and records a count of one under
        // one of two keys.
        if (!PacketSender.getInstance().isGuestMode()) {
           StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_phone_password_view", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-password-phone-view", 1L);
        }
    }

    /**
     * 游客 取消页面的统计
     */
    final void reportCancelStatistics() {
        if (!PacketSender.getInstance().isGuestMode()) {
           StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_phone_password_view_cancel", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-password-phone-cancel", 1L);
        }
    }

    /**
     * 游客 提交的统计
     */
    private void reportSubmitStatistics() {
        // Recorded before validation, so rejected submits are counted too.
        if (!PacketSender.getInstance().isGuestMode()) {
          StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_phone_pwd_submit", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-reset-phone-pwd-submit", 1L);
        }
    }

    /**
     * 游客 选择国家码的统计
     */
    private void reportSelectCountryStatistics() {
        // Counted after the area picker has been launched.
        if (!PacketSender.getInstance().isGuestMode()) {
           StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_select_country_code", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-reset-select-country-code", 1L);
        }
    }

    /**
     * 游客 发送验证码的统计
     */
    private void reportSendCaptchaStatistics() {
        // Called on every captcha click before the number is checked, so empty or invalid attempts
        // are counted as well.
        if (!PacketSender.getInstance().isGuestMode()) {
          StatisticsManager2.getInstance().recordCount("ml_app", "log_reset_send_captcha", 1L);
        } else {
            StatisticsManager2.getInstance().recordCount("ml_app", "tourist-log-reset-send-captcha", 1L);
        }
    }
}
