/*
 * Collects a phone number with a country prefix and an SMS captcha, then binds that number to the
 * current account or replaces the bound one. Tapping the captcha button runs an AccountTasks
 * runnable on a single-thread executor, and the result comes back through onResult. On success a
 * Timer ticks CountdownTask once a second; it decrements captcha_countdown and sends a message to
 * CountdownHandler, which redraws the button. The register button calls PhonePresenter to bind, or
 * to replace when arguments were supplied, and onBindResult or onReplaceResult then update
 * MyUserInfoManager and pop the fragment. Country picks arrive as an EventBus event, and onDestroy
 * releases the executor, timer and presenter.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.BuildConfigInfo;
import com.common.utils.ServiceLocator;
import com.common.utils.CountryCodeManager.AreaCodeInfo;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.presenters.PhonePresenter;
import com.mi.live.presentation.view.BindPhoneView;
import com.evteria.live.activity.FeedBackActivity;
import com.evteria.live.api.AccountManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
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

public class BindByPhoneFragment extends BaseEventBusFragment implements
        TextWatcher, View.OnClickListener, BindPhoneView, TaskCallback {

    static final String logTag = "BindByPhoneFragment";

    /**
     * Static, so it is shared by every instance and outlives this fragment. It stays null until an
     * area event arrives, and it is passed to isValidPhoneNumber in whatever state it is in.
     */
    private static ArrayList<Integer> validPhoneLengths;

    private BackTitleBar titleBar;

    private TextView selectedCountry;
    TextView captchaTv;
    TextView registerTv;
    EditText phoneNumET;
    EditText captchaET;
    private TextView problemTv;
    private TextView changePhoneTip;

    private String countryCodeKey;
    protected LoadingDialog progressDialog;
    private TextWatcher mPhoneTextWatcher;
    private PhonePresenter mPhonePresenter;
    /**
     * One Timer per fragment, reused for every countdown. It is cancelled in onDestroy, after
     * which schedule would throw IllegalStateException.
     */
    private Timer captchaTimer = new Timer();
    private TimerTask captchaTimerTask;
    private String mBindPhoneNum;

    /**
     * Runs captcha requests one at a time, in the order they are submitted. onResult also uses its
     * shutdown state as a sign that onDestroy has run.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * True whenever any arguments bundle is present, whatever it holds.
     */
    private boolean mIsChangePhone = false;

    private final static int TIMER_SCHEDULE_ONE = 1;
    /**
     * Seconds left before a resend is allowed. It is written on the Timer thread in CountdownTask
     * and read by CountdownHandler.
     */
    int captcha_countdown;
    /**
     * Holds the fragment only weakly, so pending countdown messages do not keep a destroyed
     * fragment alive.
     */
    private final CountdownHandler mHandler = new CountdownHandler(this);
    /**
     * The input length cap used when the country key is "86". maxPhoneLength is the cap when no
     * valid lengths are known.
     */
    private static int chinaLength = 13;
    private static int maxPhoneLength = 20;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bind_by_phone, container, false);
    }

    @Override
    protected void bindView() {
        // start passes no bundle and startWithArguments passes one, so the launcher chooses
        // between bind mode and change mode.
        if (getArguments() != null) {
            mIsChangePhone = true;
        }
        titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.bind_by_phone_title);
        titleBar.getBackBtn().setOnClickListener(new BindPhoneClickListener(this));
        phoneNumET = rootView.findViewById(R.id.input_phone);
        mPhoneTextWatcher = new BindPhoneTextWatcher(this);
        phoneNumET.addTextChangedListener(mPhoneTextWatcher);
        // Focusing the phone field before showing the keyboard makes the keyboard open on that
        // field.
        phoneNumET.requestFocus();
        KeyboardUtils.showKeyboard(getActivity());
        selectedCountry = rootView.findViewById(R.id.selected_country);
        selectedCountry.setOnClickListener(this);
        captchaTv = rootView.findViewById(R.id.get_captcha);
        captchaTv.setOnClickListener(this);
        captchaET = rootView.findViewById(R.id.input_captcha);
        // The fragment itself watches only the captcha field. The phone field has its own
        // BindPhoneTextWatcher.
        captchaET.addTextChangedListener(this);
        registerTv = rootView.findViewById(R.id.register_tv);
        registerTv.setOnClickListener(this);
        problemTv = rootView.findViewById(R.id.problem_tv);
        problemTv.setOnClickListener(this);
        changePhoneTip = rootView.findViewById(R.id.change_phone_tip);
        if (mIsChangePhone) {
            titleBar.setTitle(R.string.change_phone_title);
            problemTv.setVisibility(View.GONE);
            changePhoneTip.setVisibility(View.VISIBLE);
        } else {
            titleBar.setTitle(R.string.bind_by_phone_title);
            problemTv.setVisibility(View.VISIBLE);
            changePhoneTip.setVisibility(View.GONE);
        }
        // This also creates mPhonePresenter, which the register click and onDestroy both need.
        initCountryData();
    }

    private void initCountryData() {
        countryCodeKey = ServiceLocator.getIntentUtils().getCountryCode(getActivity());
        if (TextUtils.isEmpty(countryCodeKey)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCodeKey = "";
            } else
                countryCodeKey = "";
        }
        updateCountryText();
        mPhonePresenter = new PhonePresenter(this);
    }

    private void updateCountryText() {
        // Leaves the layout's text unchanged when the key is empty or no area info is found.
        if (!TextUtils.isEmpty(countryCodeKey)) {
            AreaCodeInfo countryBaseInfo = ServiceLocator.getJsonUtils().getAreaCodeInfo
                    (countryCodeKey);
            if (null != countryBaseInfo)
                selectedCountry.setText(String.format(
                        "",
                        countryBaseInfo.countryName));
        }
    }

    @Override
    public void onClick(View v) {
        // Every click handled here is blocked while offline, including the feedback link. The back
        // button has its own listener and is not affected.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(BindByPhoneFragment.this.getActivity(), R.string.network_unavailable);
            return;
        }

        // Ignores a second click that comes within 500 ms.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
            // 防止快速重复点击
            return;
        }

        int id = v.getId();
        if (id == R.id.selected_country) {
            clearInputFocus();
            AreaCodeFragment.launch((BaseAppActivity) getActivity());
        } else if (id == R.id.get_captcha) {
            String phoneNum = phoneNumET.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
                return;
            }
            // DEBUG builds skip the phone format check, so any non-empty number is sent.
            if (!BuildConfigInfo.getBuildType().equals("DEBUG")) {
                if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(selectedCountry.getText().toString(),
                        phoneNum, validPhoneLengths)) {
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                    return;
                }
            }
            // Stays disabled until onResult re-enables it on failure, or until the countdown
            // reaches zero.
            captchaTv.setEnabled(false);
            String phoneNumTemp = selectedCountry.getText().toString();
            Logger.logVerboseTagged(logTag, "get captcha,phonenum:" + phoneNumTemp + phoneNum);
            // The full number is the selectedCountry text with the typed digits appended directly,
            // with no separator between them.
            Runnable task = AccountTasks.newThirdPartyLoginTask(
                    (phoneNumTemp) + phoneNum, AccountManager.GetCapchaType.bindPhone.getValue(),
                    AccountManager.Lang.chineseSimp.getValue(), this);
            executor.execute(task);
        } else if (id == R.id.register_tv) {
            if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
                return;
            }
            String prefix = selectedCountry.getText().toString();
            String num = phoneNumET.getText().toString();
            if (!BuildConfigInfo.getBuildType().equals("DEBUG")) {
                if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(prefix, num,
                        validPhoneLengths)) {
                    ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
                    return;
                }
            }
            String captcha = captchaET.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_empty);
                return;
            }

            KeyboardUtils.hideKeyboard(getActivity());

            // Kept in a field because onReplaceResult saves this value instead of its own
            // newPhoneNum argument.
            mBindPhoneNum = prefix + num;
            Logger.logVerboseTagged(logTag, "bind phoneNum:" + mBindPhoneNum);
            if (mIsChangePhone) {
                showProgress(R.string.binding_new_num);
                mPhonePresenter.replacePhoneNum(mBindPhoneNum, captcha);
            } else {
                showProgress(R.string.binding);
                mPhonePresenter.bindPhoneNum(mBindPhoneNum, captcha);
            }
        } else if (id == R.id.problem_tv) {
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read whichever one changed. Register is enabled only when neither field
        // is empty.
        String num = phoneNumET.getText().toString();
        String code = captchaET.getText().toString();
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(code)) {
            registerTv.setEnabled(false);
            registerTv.setBackgroundResource(R.drawable.login_but_button_disable);
            registerTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));
        } else {
            registerTv.setEnabled(true);
            registerTv.setBackgroundResource(R.drawable.regist_btn_bg);
            registerTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void clearInputFocus() {
        // Clears focus from at most one field, checking the phone field first.
        if (phoneNumET.isFocused()) {
            phoneNumET.clearFocus();
        } else if (captchaET.isFocused()) {
            captchaET.clearFocus();
        }
    }

    /**
     * Posting to the main thread lets presenter callbacks show or hide the dialog from any thread.
     */
    public void showProgress(final int stringId) {
        MainThreadHandler.post(new ShowLoadingRunnable(this, stringId));
    }

    public void hideProgress() {
        MainThreadHandler.post(new HideLoadingRunnable(this));
    }

    /**
     * Called when a country is picked in AreaCodeFragment. It updates the country key, the valid
     * lengths, the shown prefix and the input limit, then reformats the number already typed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaCodeFragment.SelectAreaEvent event) {
        if (event == null)
            return;

        countryCodeKey = event.getName();
        // Sorted ascending in place, so the largest valid length is last. For example, [10, 8]
        // becomes [8, 10], and the filter cap is 10.
        validPhoneLengths = event.getCodes();
        if (null != validPhoneLengths) {
            Collections.sort(validPhoneLengths);
        }

        selectedCountry.setText(String.format("", countryCodeKey));

        String temp = phoneNumET.getText().toString();
        String key = countryCodeKey;

        //根据已输入手机号，跟新其显示的号码格式

        String number = ServiceLocator.getJsonUtils().formatPhoneNumber(key, temp);
        // For "86", the formatted number is cut to 13 characters. A 15-character result keeps its
        // first 13, and input is capped at 13.
        if (key.equals("86")) {
            if (number.length() > chinaLength) {
                number = number.substring(0, chinaLength);
            }
            phoneNumET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(chinaLength)});
        } else {
            if (null != validPhoneLengths && !validPhoneLengths.isEmpty()) {
                phoneNumET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(validPhoneLengths.get(validPhoneLengths.size() - 1))});
            } else {
                // Used when the event supplies no lengths or an empty list. Input is then capped
                // at 20 characters.
                phoneNumET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPhoneLength)});
            }
        }
        // The filter is installed before setText, so setText already applies the new length cap to
        // the reformatted number.
        phoneNumET.setText(number);
        // Places the cursor at the end of the reformatted text.
        phoneNumET.setSelection(phoneNumET.getText().toString().length()); //edittext光标移到文字末尾
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Shutting down the executor here is what makes a late captcha
        // success return early.
        phoneNumET.removeTextChangedListener(mPhoneTextWatcher);
        executor.shutdown();
        captchaTimer.cancel();
        mPhonePresenter.onDestroy3();
    }

    @Override
    public void onResult(String command, int error, Object... objects) {
        // Only the captcha command is handled, and any other command is ignored.
        if (command.equals("zhibo.account.getcaptcha")) {
            Logger.logVerboseTagged(logTag, "get captcha return,return code:" + error);
            if (error == 0) {
                // The executor is shut down only in onDestroy, and the timer is cancelled there too.
                if (executor.isShutdown()) {
                    return;
                }
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                // 开始倒计时
                captcha_countdown = 60;
                captchaTv.setEnabled(false);
                captchaTv.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
                captchaTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, captcha_countdown));
                captchaTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));

                // Cancelling the previous task first stops two tasks from decrementing the same
                // counter.
                if (null != captchaTimerTask) {
                    captchaTimerTask.cancel();
                }
                captchaTimerTask = new CountdownTask();
                // The first tick comes after 1 s, then one every 1 s, all on the Timer's thread.
                captchaTimer.schedule(captchaTimerTask, 1000L, 1000L);// 1s后启动任务，每1s执行一次
            } else if (error == 6019) {
                // Each failure branch re-enables the captcha button so the user can ask again.
                captchaTv.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
            } else if (error == 6012) {
                captchaTv.setEnabled(true);
                showAlreadyBoundDialog();
            } else {
                captchaTv.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
            }
        }
    }

    @Override
    public void onBindResult(int error, String desc, String newPhoneNum) {
        // Runs for every result, so the loading dialog never stays open after an answer.
        hideProgress();
        if (error == 0) {
            Logger.logDebugTagged(logTag, "bind phoneNum = " + newPhoneNum);
            // On success, user info is updated before BooleanEventP(true) is posted, so
            // subscribers read the new number.
            MyUserInfoManager.getInstance().setNeedBindPhone(false);
            MyUserInfoManager.getInstance().setPhoneNum(newPhoneNum);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.bind_success);
            EventBus.getDefault().post(new EventClass.BooleanEventP(true));
            finishBinding();
        } else if (error == 6013) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.bind_captcha_error);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
        }
    }

    @Override
    public void onReplaceResult(int error, String desc, String newPhoneNum) {
        hideProgress();
        if (error == 0) {
            // Logs and saves mBindPhoneNum, the number built in onClick, rather than newPhoneNum.
            Logger.logDebugTagged(logTag, "replace phoneNum = " + mBindPhoneNum);
            MyUserInfoManager.getInstance().setNeedBindPhone(false);
            MyUserInfoManager.getInstance().setPhoneNum(mBindPhoneNum);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.replace_success);
            EventBus.getDefault().post(new EventClass.BooleanEventP(true));
            finishBinding();
        } else if (error == 6013) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.bind_captcha_error);
        } else if (error == 6043) {
            // This code and 6012 from the captcha request both lead to the same already-bound
            // dialog.
            showAlreadyBoundDialog();
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.bind_failed);
        }
    }

    /**
     * 绑定完毕后执行关闭操作
     */
    final void finishBinding() {
        // The keyboard is hidden before popping so it does not stay open over the previous screen.
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStack2(getActivity());
    }

    // 显示“号码已绑定”对话框
    public void showAlreadyBoundDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.already_binded);
        builder.setPositiveButton(R.string.ok, new BindPhoneConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener4(this));
        // Taps do not close the dialog by themselves. Each button's listener decides what happens.
        builder.setDismissOnClick(false).show2();
    }

    /**
     * Adds the fragment in bind mode, with no arguments.
     */
    public static void start(Activity activity) {
        FragmentUtils.addFragment((BaseActivity) activity,
                BindByPhoneFragment.class, android.R.id.content);
    }

    /**
     * Any non-null bundle opens change-phone mode.
     */
    public static void startWithArguments(Activity activity, Bundle bundle) {
        FragmentUtils.addFragment((BaseActivity) activity,
                BindByPhoneFragment.class, bundle, android.R.id.content);
    }

    @Override
    public int getFragmentId() {
        return 0;
    }

    /**
     * Updates the captcha button on the looper of the thread that built the fragment. It returns
     * early if the fragment has been collected or detached.
     */
    private static class CountdownHandler extends Handler {
        private final WeakReference<BindByPhoneFragment> mFragment;

        public CountdownHandler(BindByPhoneFragment f) {
            mFragment = new WeakReference<>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            BindByPhoneFragment fragment = mFragment.get();
            if (fragment == null || fragment.isDetached()) {
                return;
            }

            if (msg.what == TIMER_SCHEDULE_ONE) {
                // Shows the seconds left while the count is above zero. At zero it restores the
                // send button and stops the task, about 60 s after a successful request.
                if (fragment.captcha_countdown > 0) {
                    fragment.captchaTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, fragment.captcha_countdown));
                } else {
                    fragment.captchaTv.setText(R.string.send_captcha);
                    fragment.captchaTv.setEnabled(true);
                    fragment.captchaTv.setBackgroundResource(R.drawable.send_captcha_btn);
                    fragment.captchaTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
                    // Only the task is cancelled. The Timer stays alive for the next request.
                    fragment.captchaTimerTask.cancel();
                }
            }
        }
    }

    /**
     * Runs on the Timer thread and touches no views. It only decrements the counter and sends a
     * message so the handler can redraw.
     */
    public class CountdownTask extends TimerTask {
        @Override
        public void run() {
            --captcha_countdown;
            Message message = new Message();
            message.what = TIMER_SCHEDULE_ONE;
            mHandler.sendMessage(message);
        }
    }
}
