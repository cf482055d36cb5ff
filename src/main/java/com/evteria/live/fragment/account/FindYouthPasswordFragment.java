/*
 * Lets a user who forgot the youth-mode password prove ownership of the stored phone number with
 * an SMS captcha, then calls setYouthMode on the presenter. bindView shows the number with four
 * characters masked and wires up the captcha button, the captcha field and the next-step button.
 * onClick sends OBTAIN_CAPTCHA or VERIFY_CAPTCHA requests through AuthenticationPresenter, and the
 * replies arrive in onAuthSuccess or onAuthFailure. A successful captcha request starts a
 * countdown: mCountDownTime is set to 60, CountdownTask lowers it once a second on the Timer
 * thread and posts to MyHandler, which updates the button and re-enables it at zero. onResult
 * drives the same countdown for replies keyed by url.
 */
package com.evteria.live.fragment.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.ProfileSettingActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.AreaCodeFragment;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.AuthenticationTypeEnum;
import com.evteria.live.proto.Live.UserAuthenticationResp;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.text.StrBuilder;
import org.greenrobot.eventbus.EventBus;

/**
 * 忘记青少年模式密码
 */
public class FindYouthPasswordFragment extends BaseEventBusFragment implements TextWatcher, View.OnClickListener, AuthenticationPresenter.AuthenticationCallback, TaskCallback {
    final static String TAG = "FindYouthPasswordFragment";
    private static int MAX_PHONE_LENGTH = 13;
    private static int MAX_PASSWORD_LENGTH = 20;

    private BackTitleBar mTitleBar;
    private TextView mPhoneTv;
    private TextView mGetCaptchaTv;
    private TextView mNextStepTv;
    private EditText mCaptchaEdit;

    protected LoadingDialog mLoadingDialog;
    private int mCountDownTime;

    /**
     * One Timer serves every countdown. Once onDestroy cancels it, it cannot schedule any further
     * task.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    /**
     * Holds the fragment only weakly. Messages run on the Looper of the thread that built the
     * fragment, which is where the button text is changed.
     */
    private final MyHandler mHandler = new MyHandler(this);

    private String countryCode;
    /**
     * Set from guest mode in bindView and passed to ProfileSettingActivity when the
     * forgot-password reply reports a password.
     */
    private boolean mIsCanSkip = true;

    private AuthenticationPresenter authenticationPresenter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_find_youth_password, container, false);
    }

    @Override
    protected void bindView() {
        mTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.forget_pwd);
        mTitleBar.getBackBtn().setOnClickListener(new FindYouthPasswordClickListener(this));

        mGetCaptchaTv = (TextView) rootView.findViewById(R.id.get_captcha);
        mGetCaptchaTv.setOnClickListener(this);

        mPhoneTv = ((TextView) rootView.findViewById(R.id.input_phone));
        final String phoneNumber = MyUserInfoManager.getInstance().getUser().getPhoneNum();
        //第6到9位显示为*
        StrBuilder sb = new StrBuilder();
        // Indexes are zero-based, so a 13-character value such as 1234567890123 becomes
        // 123456****123, and a value of six characters or fewer is shown unchanged.
        for (int i = 0; i < phoneNumber.length(); i++) {
            if (i == 6 || i == 7 || i == 8 || i == 9) {
                sb.append('*');
            } else {
                sb.append(phoneNumber.charAt(i));
            }
        }
        mPhoneTv.setText(sb.toString());

        mGetCaptchaTv.setBackgroundResource(R.drawable.send_captcha_btn);
        mGetCaptchaTv.setEnabled(true);
        mGetCaptchaTv.setTextColor(getResources().getColor(R.color.color_black_trans_70));
        mPhoneTv.requestFocus();

        KeyboardUtils.showKeyboard((Context) getActivity());

        authenticationPresenter = new AuthenticationPresenter();
        addPresenter(authenticationPresenter);

        mCaptchaEdit = (EditText) rootView.findViewById(R.id.input_captcha);
        // The watcher is attached only to the captcha field, and the masked phone text is set once
        // and never edited here, so afterTextChanged in practice tracks the captcha alone.
        mCaptchaEdit.addTextChangedListener(this);

        countryCode = ServiceLocator.getIntentUtils().getCountryCode((Context) getActivity());
        // When the intent utilities give no country code, the region check picks "CN" or "US", so
        // countryCode is never left empty after this block.
        if (TextUtils.isEmpty(countryCode)) {
            if (ServiceLocator.getIntentUtils().isChinaRegion()) {
                countryCode = "CN";
            } else {
                countryCode = "US";
            }
        }

        mNextStepTv = (TextView) rootView.findViewById(R.id.next_step_tv);
        mNextStepTv.setOnClickListener(this);

        // Zero means no countdown is running, and onAuthFailure relies on this to decide whether
        // to re-enable the captcha button.
        mCountDownTime = 0;

        rootView.setOnTouchListener(new FindYouthPasswordTouchListener(this));

        mIsCanSkip = PacketSender.getInstance().isGuestMode();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //处理获取验证码和找回密码的请求结果
    @Override
    public void onResult(String url, int resultCode, Object... objs) {

        // Dispatches on the request url. "zhibo.account.getcaptcha" replies drive the same
        // countdown as onAuthSuccess, and "zhibo.account.forgetpwd" replies dismiss the loading
        // dialog before branching on resultCode. Any other url is ignored.
        if (url.equals("zhibo.account.getcaptcha")) {
            Logger.logDebugTagged(TAG, "get captcha return,return code" + resultCode);
            if (resultCode == 0) { //获得验证码成功
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                // At 60 the label shows re_send_sms with 60. The first tick comes one second later
                // and drops it to 59, and the sixtieth tick reaches 0, when MyHandler restores the
                // send label and cancels the task.
                mCountDownTime = 60;
                mGetCaptchaTv.setEnabled(false);
                mGetCaptchaTv.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
                mGetCaptchaTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));
                mGetCaptchaTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, mCountDownTime));
                // Cancelling the previous task first keeps a single countdown running, so a second
                // success does not make the counter fall two steps a second.
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                mTimerTask = new CountdownTask(this);
                mTimer.schedule(mTimerTask, 1000, 1000);
            } else if (resultCode == 6019) { //无效手机号
                // Every non-success branch re-enables the button that onClick disabled before
                // sending the request.
                mGetCaptchaTv.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_error);
            } else if (resultCode == 6017) {
                mGetCaptchaTv.setEnabled(true);
                showNotRegisteredDialog();
            } else {  //获得验证码失败
                mGetCaptchaTv.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
            }
        } else if (url.equals("zhibo.account.forgetpwd")) {
            Logger.logDebugTagged(TAG, "forget pwd return,return code" + resultCode);
            dismissLoading();
            if (resultCode == 0) {
                // A null or empty objs array counts as no password. objs[0] must be a Boolean, or
                // the cast throws ClassCastException.
                boolean hasPassword = objs != null && objs.length > 0 && Boolean.class.cast(objs[0]);
                if (!hasPassword) {
                    // With no password this posts item 2 through EventPoster and calls
                    // popBackStack2 on the activity. Otherwise the profile setting screen opens
                    // with the guest-mode flag.
                    EventPoster.postItem(2);
                    FragmentUtils.popBackStack2(getActivity());
                } else {
                    ProfileSettingActivity.launch(getActivity(), "find_pwd_fragement", mIsCanSkip);
                }
            } else if (resultCode == 6013) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_error);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.find_pwd_error);
            }
        }
    }

    @Override
    public void onAuthSuccess(UserAuthenticationResp resp) {
        // The two type checks are separate ifs keyed on resp.type, so a reply runs at most one
        // block and other types are ignored.
        if (resp.type == AuthenticationTypeEnum.OBTAIN_CAPTCHA) {
            if (resp.code == 0) {
                // The timer is cancelled in onDestroy; a reply that comes after it is dropped.
                if (!isAdded()) {
                    return;
                }
                // Same countdown start as the getcaptcha branch of onResult, including cancelling
                // any running task before scheduling a new one.
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                mCountDownTime = 60;
                mGetCaptchaTv.setEnabled(false);
                mGetCaptchaTv.setBackgroundResource(R.drawable.login_but_codes_bg_disable);
                mGetCaptchaTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));
                mGetCaptchaTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, mCountDownTime));
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                mTimerTask = new CountdownTask(this);
                mTimer.schedule(mTimerTask, 1000, 1000);
            } else {  //获得验证码失败
                mGetCaptchaTv.setEnabled(true);
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
            }
        }
        if (resp.type == AuthenticationTypeEnum.VERIFY_CAPTCHA) {
            if (resp.code == 0) {
                // A verified captcha leads straight to setYouthMode for the current account id
                // with two null arguments and true. This method does not dismiss the loading
                // dialog on this path, only on the failure branch below and in onAuthFailure.
                authenticationPresenter.setYouthMode(AccountManager2.getInstance().getUuidAsLong(), null, null, true, new YouthPasswordCallback(this));
            } else {
                dismissLoading();
                ServiceLocator.getToastUtil().showToast("验证失败,请重试");
            }
        }
    }

    @Override
    public void onAuthFailure(Throwable throwable) {
        // A failure while a countdown runs leaves the button disabled until the countdown ends.
        // With mCountDownTime at 0 the button is re-enabled at once.
        if (mCountDownTime <= 0) {
            mGetCaptchaTv.setEnabled(true);
        }
        dismissLoading();
    }

    /**
     * Drops focus from whichever of the two fields holds it, checking the phone view first.
     * Nothing happens if neither is focused.
     */
    private void clearFocus() {
        if (mPhoneTv.isFocused()) {
            mPhoneTv.clearFocus();
        } else if (mCaptchaEdit.isFocused()) {
            mCaptchaEdit.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {
        // The network check comes first, so offline taps show a toast and never reach the
        // double-click guard or any branch.
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_unavailable);
            return;
        }
        // Taps within 500 ms of the previous accepted one are dropped.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.selected_country) {
            clearFocus();
            AreaCodeFragment.launch((BaseAppActivity) getActivity());

        } else if (viewId == R.id.get_captcha) {
            // This reads the masked text, which is empty only when the stored phone number is
            // empty.
            if (TextUtils.isEmpty(mPhoneTv.getText().toString())) {
                ServiceLocator.getToastUtil().showToast(R.string.phone_number_empty);
                return;
            }
            // Disabling before the request blocks repeat sends. Reply handlers re-enable it on
            // failure, and MyHandler does so at the end of the countdown.
            mGetCaptchaTv.setEnabled(false);
            // The request carries the stored phone number without its first three characters, not
            // the masked text shown on screen.
            authenticationPresenter.authenticate(AuthenticationTypeEnum.OBTAIN_CAPTCHA,
                    MyUserInfoManager.getInstance().getUser().getPhoneNum().substring(3), null, this);

        } else if (viewId == R.id.next_step_tv) {
            String mCaptcha = mCaptchaEdit.getText().toString();
            if (mCaptcha == null || "".equals(mCaptcha)) {
                ServiceLocator.getToastUtil().showToast(R.string.captcha_is_empty);
                return;
            }
            KeyboardUtils.hideKeyboard(getActivity());
            // Loading is posted to the main thread. It is dismissed by dismissLoading in
            // onAuthFailure, in the failed VERIFY_CAPTCHA branch, or in onDestroy.
            showLoading(R.string.loadingdata);
            authenticationPresenter.authenticate(AuthenticationTypeEnum.VERIFY_CAPTCHA,
                    MyUserInfoManager.getInstance().getUser().getPhoneNum().substring(3), mCaptcha, this);
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending countdown ticks. dismissLoading is only posted, so the dismissal runs
        // after this method has returned.
        mTimer.cancel();
        dismissLoading();
        super.onDestroy();
    }

    public void showLoading(int resId) {
        // Posting through MainThreadHandler lets callers on any thread show the dialog.
        MainThreadHandler.post(new FindYouthShowDialogTask(this, resId));
    }

    public void showNotRegisteredDialog() {
        final CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.show_phonenum_not_registed);
        builder.setPositiveButton(R.string.ok, new FindYouthDialogClickListener(this));
        builder.setNegativeButton(R.string.cancel, new FindYouthDismissListener(this));
        builder.setCancelable(false).show2();
    }

    public void dismissLoading() {
        MainThreadHandler.post(new FindYouthDismissDialogTask(this));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next step is enabled only when both the phone text and the captcha are non-empty. If
        // either is empty, the disabled background and faded text come back.
        if (TextUtils.isEmpty(mPhoneTv.getText().toString())
                || TextUtils.isEmpty(mCaptchaEdit.getText().toString())) {
            mNextStepTv.setEnabled(false);
            mNextStepTv.setBackgroundResource(R.drawable.login_but_button_disable);
            mNextStepTv.setTextColor(getResources().getColor(R.color.color_black_trans_20));
        } else {
            mNextStepTv.setEnabled(true);
            mNextStepTv.setBackgroundResource(R.drawable.regist_btn_bg);
            mNextStepTv.setTextColor(getResources().getColor(R.color.color_black_trans_70));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Every back press posts FindYouthPasswordBackEvent before returning false.
        EventBus.getDefault().post(new EventClass.FindYouthPasswordBackEvent());
        return false;
    }

    public static void start(BaseAppActivity activity) {
        FragmentUtils.addFragment(activity, FindYouthPasswordFragment.class);
    }

    /**
     * Runs on the Timer thread. Each run lowers the fragment's counter there and posts message 1,
     * so that MyHandler changes the views on its own thread.
     */
    public static class CountdownTask extends TimerTask {
        private WeakReference<FindYouthPasswordFragment> mRef;

        public CountdownTask(FindYouthPasswordFragment activity) {
            this.mRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            FindYouthPasswordFragment fragment = mRef.get();
            // The decrement happens before the message is sent, so MyHandler always sees the
            // already reduced value.
            fragment.mCountDownTime--;
            Message msg = new Message();
            msg.what = 1;
            fragment.mHandler.sendMessage(msg);
        }
    }

    public static class MyHandler extends Handler {
        private WeakReference<FindYouthPasswordFragment> mRef;

        public MyHandler(FindYouthPasswordFragment fragment) {
            this.mRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FindYouthPasswordFragment fragment = mRef.get();
            switch (msg.what) {
                case 1:
                    // Above zero, the label shows the remaining seconds. At zero or below, it
                    // restores the send label, style and enabled state, and cancels the task so no
                    // further ticks arrive.
                    if (fragment.mCountDownTime > 0) {
                        fragment.mGetCaptchaTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.re_send_sms, fragment.mCountDownTime));
                    } else {
                        fragment.mGetCaptchaTv.setText(R.string.send_captcha);
                        fragment.mGetCaptchaTv.setEnabled(true);
                        fragment.mGetCaptchaTv.setBackgroundResource(R.drawable.send_captcha_btn);
                        fragment.mGetCaptchaTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_70));
                        fragment.mTimerTask.cancel();
                    }
                    break;
            }
        }
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}
