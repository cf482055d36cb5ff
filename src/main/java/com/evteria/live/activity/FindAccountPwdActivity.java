/*
 * Runs a forgotten-password flow that starts from a numeric account id. onClick validates and
 * parses the id into uuid, then runs an account task on the computation scheduler with this
 * activity as its TaskCallback. onResult reads the account type, whether a password is set and a
 * uuid, then either shows a no-password dialog or branches into the sign-in path chosen by that
 * type. Results from those sign-ins come back through onActivityResult (request codes 64206 and
 * 2002) or as a LiveDetailEvent with room id 200. That event turns accountType and uuid, set
 * earlier by onResult, into a bundle for NewPwdSettingFragment, so onResult must run before it. An
 * ItemEvent at position 2 ends the activity with RESULT_OK, and every statistics report picks its
 * key by guest mode.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.account.facebook.FacebookLoginHelper;
import com.evteria.live.account.instagram.InstagramShareHelper;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.account.FindPasswordFragement;
import com.evteria.live.fragment.account.NewPwdSettingFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.task.TaskCallback;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记帐号密码的页面，相关的找回密码args：
 * 微信帐号account_type==1
 * QQ帐号account_type==2
 * 微博帐号account_type==3
 * account_type==5显示忘记密码
 * <p>
 * uuid
 */
public class FindAccountPwdActivity extends BaseAppActivity implements View.OnClickListener, TaskCallback {
    static final String TAG = FindAccountPwdActivity.class.getSimpleName();

    private BackTitleBar titleBar;
    private EditText accountEdit;
    TextView nextStepView;

    private TextWatcher accountWatcher;
    private CallbackManager facebookManager;

    /**
     * Created anew for each type-1 result; the value passed to authByWeixin tags the request.
     */
    private WeixinShareHelper accountAuth;  // 微信中的account
    /**
     * When non-null, this helper and weiboAuth receive every onActivityResult call.
     */
    SinaAuthHelper sinaAuth;
    TencentShareHelper weiboAuth;
    /**
     * Registered with LoginManager in onCreate against facebookManager.
     */
    private FacebookCallback<LoginResult> facebookCallback =
            new FacebookLoginCallback(this);
    /**
     * Created lazily on the first type-6 result and reused, so later 64206 results reach the same
     * helper.
     */
    private FacebookLoginHelper phoneAuth;

    String liveAccountText;
    /**
     * Set by onResult and copied into the bundle when a LiveDetailEvent arrives.
     */
    private int accountType;
    /**
     * Parsed from the input in onClick; onResult may replace it with a uuid returned by the task.
     */
    private long uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account_pwd);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.forget_pwd);

        titleBar.getBackBtn().setOnClickListener(new FindPwdClickListener(this));

        accountEdit = (EditText) findViewById(R.id.input_live_account);
        nextStepView = (TextView) findViewById(R.id.next_step_tv);
        nextStepView.setOnClickListener(this);

        KeyboardUtils.showKeyboard(FindAccountPwdActivity.this, accountEdit);
        // The SDK is initialized before the CallbackManager is created and the Facebook callback
        // is registered.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        facebookManager = CallbackManager.Factory.create();

        accountWatcher = new FindPwdTextWatcher(this);
        accountEdit.addTextChangedListener(accountWatcher);

        LoginManager.getInstance().registerCallback(facebookManager, facebookCallback);

        // Reports a view under the guest or normal key, chosen by PacketSender's guest mode.
        reportPageView();
    }

    @Override
    public void onClick(View v) {
        // Input is checked in three steps: empty, non-digits, then parseLong. The last catches
        // overflow: "99999999999999999999" has 20 digits and passes isDigitsOnly, but it exceeds
        // Long.MAX_VALUE (19 digits) and is rejected.
        String accountText = accountEdit.getText().toString();
        if (TextUtils.isEmpty(accountText)) {
            ServiceLocator.getToastUtil().showToast(R.string.input_live_account);
            return;
        }

        if (!TextUtils.isDigitsOnly(accountText)) {
            ServiceLocator.getToastUtil().showToast(R.string.live_account_format_error);
            return;
        }

        try {
            uuid = Long.parseLong(accountText);
        } catch (Exception e) {
            Logger.logWarnThrowable(TAG, e);
            ServiceLocator.getToastUtil().showToast(R.string.live_account_format_error);
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        // The task is built inside fromCallable and run by the subscriber on the computation
        // scheduler. bindUntilEvent ties it to this activity's lifecycle, and errors are only
        // printed.
        io.reactivex.Observable.fromCallable(() -> AccountTasks.newLogoutTask(uuid, FindAccountPwdActivity.this))
                .subscribeOn(Schedulers.from(MainThreadHandler.getComputationTaskScheduler()))
                .observeOn(Schedulers.from(MainThreadHandler.getComputationTaskScheduler()))
                .compose(this.<Runnable>bindUntilEvent())
                .subscribe(Runnable::run, Throwable::printStackTrace);

        // This progress dialog stays up until onResult handles the
        // "zhibo.account.getaccountpwdinfo" task.
        showProgress(R.string.loadingdata);
        reportSubmit();
    }

    @Override
    public void onBackPressed() {
        reportCancel();
        super.onBackPressed();
    }

    @Override
    public void onResult(String taskName, int result, Object... results) {
        // Results from any other task name are ignored, and this branch is the only place the
        // progress dialog is hidden.
        if ("zhibo.account.getaccountpwdinfo".equals(taskName)) {
            hideProgress();

            if (result == 0) {
                if (results.length > 0) {
                    // Each result is optional by position. A missing type keeps the previous
                    // accountType, a missing flag counts as a password being set, and a missing
                    // uuid keeps the parsed one. Present values must be Integer, Boolean and Long,
                    // or the casts throw.
                    accountType = (int) results[0];
                }
                boolean setPassword = (results.length > 1) ? (boolean) results[1] : true;
                if (results.length > 2) {
                    uuid = (long) results[2];
                }

                // An account without a password gets a report and the dialog, and no sign-in
                // starts.
                if (!setPassword) {
                    reportNoPassword();
                    showNoPasswordDialog();
                    return;
                }

                // Types 7, 6, 8, 1, 4, 3 and 2 each start a separate sign-in; type 7 only logs.
                // Type 5 opens FindPasswordFragement, and any other type does nothing after the
                // progress dialog is hidden.
                switch (accountType) {
                    case 7:
                        loginByGoogle();
                        break;
                    case 6:
                        loginByPhone();
                        break;
                    case 8:
                        loginByGuest();
                        break;
                    case 1:
                        accountAuth = new WeixinShareHelper();
                        accountAuth.authByWeixin(this, "xiaomi_live_wx_findpwd_login");
                        break;
                    case 4:
                        loginByXiaomi();
                        break;
                    case 3:
                        loginByWeibo();
                        break;
                    case 2:
                        showEmpty();
                        break;
                    case 5:
                        FindPasswordFragement.launch(this);
                        break;
                    default:
                        break;
                }
            } else if (result == 6026) {
                ServiceLocator.getToastUtil().showToast(R.string.invalid_account);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.loading_data_fail);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "onActivityResult requestCode =" + requestCode + " resultCode =" + resultCode + "data=" + data);
        super.onActivityResult(requestCode, resultCode, data);

        // Both helpers see every result when they exist, before the request-code checks below.
        if (null != sinaAuth) {
            sinaAuth.onAuthActivityResult(requestCode, resultCode, data);
        }
        if (weiboAuth != null) {
            weiboAuth.onActivityResult(requestCode, resultCode, data);
        }
        // Code 64206 goes only to phoneAuth. Code 2002 with RESULT_OK reads the "code" extra and
        // posts a LiveDetailEvent built from 200, 1 and that code, which the LiveDetailEvent
        // handler accepts; an empty code just hides the progress dialog.
        if (64206 == requestCode && phoneAuth != null) {
            phoneAuth.onActivityResult(requestCode, resultCode, data);
        } else {
            if (2002 == requestCode && resultCode == Activity.RESULT_OK) {
                String code = data.getStringExtra("code");
                Logger.logVerboseTagged(TAG,"code"+ code);
                if (!TextUtils.isEmpty(code)) {
                    EventClass.LiveDetailEvent getCodeEvent = new EventClass.LiveDetailEvent(200, 1, null, null, null, code, null);
                    EventBus.getDefault().post(getCodeEvent);
                } else {
                    hideProgress();
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        accountEdit.removeTextChangedListener(accountWatcher);
    }

    /**
     * Shows a toast and returns without a progress dialog if the QQ package is not installed;
     * otherwise it shows progress and queues FindPwdLoginRunnable.
     */
    private void showEmpty() {
        Logger.logVerboseTagged(TAG, "OAuthByQQ");
        if (!ServiceLocator.getIntentUtils().isPackageInstalled(this, "com.tencent.mobileqq")) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.QQ_uninstall);
            Logger.logVerboseTagged(TAG, getString(R.string.QQ_uninstall));
            return;
        }
        showProgress(R.string.logining);
        MainThreadHandler.execute(new FindPwdLoginRunnable(this));
    }

    private void loginByWeibo() {
        Logger.logVerboseTagged(TAG, "oAuthByWeibo");
        showProgress(R.string.logining);
        MainThreadHandler.execute(new SinaLoginRunnable(this));
    }

    private void loginByXiaomi() {
        Logger.logVerboseTagged(TAG, "OAuthByXiaomi");
        showProgress(R.string.logining);
        MainThreadHandler.execute(new FindPwdCodeRunnable(this));
    }

    private void loginByPhone() {
        if (null == phoneAuth) {
            phoneAuth = new FacebookLoginHelper(200, true);
        }
        phoneAuth.login(this);
    }

    /**
     * Only logs; no progress dialog is shown, so nothing else happens for type 7.
     */
    private void loginByGoogle() {
        Logger.logVerboseTagged(TAG, "oAuthByGoogle");
    }

    private void loginByGuest() {
        showProgress(R.string.logining);
        new InstagramShareHelper().startLogin(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventClass.LiveDetailEvent event) {
        // Only room id 200 is handled; other LiveDetailEvents pass through untouched.
        if (event == null || event.getRoomId() != 200) {
            return;
        }
        hideProgress();
        Bundle bundle = new Bundle();
        bundle.putInt("account_type", accountType);
        bundle.putLong("uuid", uuid);
        // Type 1 carries a code read from getName. Type 2 carries an access token and open id,
        // plus expires_in and refresh_token only when non-empty. Any other type hides the progress
        // dialog and stops without navigating.
        if (1 == event.getType()) {
            bundle.putInt("login_type", 1);
            bundle.putString("code", event.getName());
        } else if (2 == event.getType()) {
            bundle.putInt("login_type", 2);
            bundle.putString("access_token", event.getTitle());
            bundle.putString("open_id", event.getExtra());
            if (!TextUtils.isEmpty(event.getUrl())) {
                bundle.putString("expires_in", event.getUrl());
            }
            if (!TextUtils.isEmpty(event.getCover())) {
                bundle.putString("refresh_token", event.getCover());
            }
        } else {
            return;
        }
        NewPwdSettingFragment.start(this, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread event = " + event);
        if (event == null) {
            return;
        }
        // Position 2 ends the flow; other positions are only logged.
        if (event.getPosition() == 2) {
            hideProgress();
            setResult(RESULT_OK);
            finish();
        }
    }

    public void showNoPasswordDialog() {
        KeyboardUtils.hideKeyboard(FindAccountPwdActivity.this);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(FindAccountPwdActivity.this);
        builder.setMessage(R.string.not_have_pwd);
        builder.setPositiveButton(R.string.ok, new FindPwdExitListener(this));
        // The click does not dismiss the dialog, so closing it is left to FindPwdExitListener.
        builder.setDismissOnClick(false).show2();
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, FindAccountPwdActivity.class);
        activity.startActivity(intent);
    }

    private void reportPageView() {
        if (!PacketSender.getInstance().isGuestMode()) {
            StatisticsManager2.getInstance().report("ml_app", "log_reset_id_pwd_view", 1L);
        } else {
            StatisticsManager2.getInstance().report("ml_app", "tourist-password-id-view", 1L);
        }
    }

    /**
     * Each report helper sends a count of 1 under "ml_app", using the guest key when PacketSender
     * is in guest mode.
     */
    final void reportCancel() {
        if (!PacketSender.getInstance().isGuestMode()) {
            StatisticsManager2.getInstance().report("ml_app", "log_reset_id_pwd_view_cancel", 1L);
        } else {
            StatisticsManager2.getInstance().report("ml_app", "tourist-password-id-cancel", 1L);
        }
    }

    private void reportNoPassword() {
        if (!PacketSender.getInstance().isGuestMode()) {
            StatisticsManager2.getInstance().report("ml_app", "log_id_not_have_pwd", 1L);
        } else {
            StatisticsManager2.getInstance().report("ml_app", "tourist-log-id-not-have-pwd", 1L);
        }
    }

    private void reportSubmit() {
        if (!PacketSender.getInstance().isGuestMode()) {
            StatisticsManager2.getInstance().report("ml_app", "log_reset_id_pwd_submit", 1L);
        } else {
            StatisticsManager2.getInstance().report("ml_app", "tourist-log-reset-id-pwd-submit", 1L);
        }
    }
}
