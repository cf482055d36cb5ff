/*
 * Runs the login screen: each loginBy* entry point records a click statistic, sets loginType and
 * starts one provider's sign-in, and the outcome returns through EventBus events (forwarded
 * activity results, LiveDetailEvent carrying a code or openId, ItemEvent carrying the final
 * status) or through TaskCallback.onResult. Credentials are turned into a server login by
 * LoginRepository on the io scheduler, with results observed on the main thread. The activity is
 * held weakly, and nearly every handler returns early once it is gone. The code and openId fields
 * mark a login in flight, and onResume uses them to decide whether to hide the progress indicator.
 * The constructor registers with EventBus and onDestroy unregisters, so each presenter must be
 * destroyed once.
 */
package com.evteria.live.presenter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.account2.LoginRepository;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.account.facebook.FacebookLoginHelper;
import com.evteria.live.account.instagram.InstagramShareHelper;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.activity.LoginActivity;
import com.evteria.live.activity.LoginByPhoneActivity;
import com.evteria.live.activity.ProfileSettingActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.evteria.live.service.UploadService;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.passport.accountmanager.MiAccountManager;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TaskCallback so the account-login task can report back through onResult; every other
 * result path arrives as an EventBus event handled on the main thread.
 */
public class LoginPresenter extends BasePresenter implements TaskCallback {
    /**
     * Shared by all instances: any presenter built with loginSource 1000 sets it, and only such a
     * presenter's onDestroy clears it. While it is set, presenters with another source get false
     * from shouldShowLoginToast, so they show no login toasts.
     */
    public static boolean isRegularLogin = false;
    /**
     * The constructor appends hashCode(), so log lines from two live presenters carry different
     * tags.
     */
    public String tag = "LoginPresenter";

    /**
     * Weak so the presenter does not keep a finished activity alive; every use is guarded by a
     * null check because the referent can vanish between events.
     */
    WeakReference<BaseAppActivity> activityRef;
    /**
     * Created lazily by loginByFacebook and reused until a login result arrives, after which
     * onResult or handleActivityResult sets it back to null.
     */
    private FacebookLoginHelper facebookLoginHelper;
    SinaAuthHelper weiboAuthHelper;
    TencentShareHelper qqAuthHelper;

    /**
     * Receives onLoginFailed from both sso paths and onLoginStart from autoLogin just before the
     * account dialog is shown.
     */
    LoginCallback callback;
    private MiAccountManager miAccountManager;

    private boolean isPaused = false;
    private boolean isAccountBound = false;
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A non-empty code or openId means a credential has been received and a server login is
     * pending; onResume hides the progress indicator only while both are empty, and
     * clearPendingLoginState resets them on every outcome.
     */
    String code = "";
    String openId = "";
    /**
     * Set by each entry point (1, 2, 3, 4, 6, 7, 8, or 101 for the sso paths) and later passed to
     * LoginRepository and to EventFormatter when building statistic keys, so it must be set before
     * the flow's result arrives.
     */
    int loginType;
    /**
     * Value 1000 selects the "log_" statistic keys and sets isRegularLogin; any other value
     * selects the "tourist-" keys. It also filters LiveDetailEvent, whose room id must equal it.
     * The 1001 default is always replaced by the constructor.
     */
    int loginSource = 1001;
    /**
     * Captured once from guest mode at construction and passed on to ProfileSettingActivity and
     * UploadService; it is not refreshed later.
     */
    boolean isTourist = true;

    /**
     * Written only by ForceHideToastEvent; when true, shouldShowLoginToast returns false whatever
     * the source.
     */
    private boolean forceHideToast = false;
    long loginStartTime;
    /**
     * Ensures startUploadService shows the READ_PHONE_STATE request at most once per presenter.
     */
    boolean readPhoneStatePermissionRequested;

    /**
     * Registers on EventBus before anything else, so events can reach this instance from
     * construction until onDestroy unregisters it.
     */
    public LoginPresenter(BaseAppActivity activity, LoginCallback callback, int loginSource) {
        EventBus.getDefault().register(this);
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        this.loginSource = loginSource;
        this.isTourist = PacketSender.getInstance().isGuestMode();
        if (loginSource == 1000) {
            isRegularLogin = true;
        }
        // Both account-manager calls use the activity just stored, so the presenter is meant to be
        // built with a live activity.
        miAccountManager = MiAccountManager.get(activityRef.get());
        miAccountManager.setUseSystem();
        miAccountManager.setSystemAccountVisibility(activityRef.get());

        tag = tag + hashCode();
    }

    public boolean isAccountBound() {
        return isAccountBound;
    }

    public void setAccountBound(boolean accountBound) {
        isAccountBound = accountBound;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Replaces the weak reference; later event handlers and helper calls use the new activity.
     */
    public void setActivity(BaseAppActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Sends no progress indicator; the helper is given the activity and a page name, and loginType
     * 1 stays set so a later LiveDetailEvent or failure is reported under this type.
     */
    public void loginByWechat() {
        Logger.logVerboseTagged(tag, "loginByWechat");
        // isLoginAllowed is false while an account is already valid, so the tap is ignored without
        // a toast or statistic.
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_wx", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-wx-click", 1L);
        }

        loginType = 1;
        WeixinShareHelper helper = new WeixinShareHelper();
        String pageName;
        // Source 1001 selects the main-page name; every other source uses the plain one.
        if (loginSource == 1001) {
            pageName = "xiaomi_live_main_wx_login";
        } else {
            pageName = "xiaomi_live_wx_login";
        }
        helper.authByWeixin(activityRef.get(), pageName);
    }

    public void loginByQQ() {
        Logger.logVerboseTagged(tag, "loginByQQ");
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_qq", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-qq-click", 1L);
        }

        loginType = 2;
        // If the app is missing, only a toast is shown, so no progress indicator is left on
        // screen.
        if (ShareHelper.isQqInstalled()) {
            activityRef.get().showProgress(R.string.logining);
            // Posted to the main thread rather than run inline, so the runnable runs after this
            // method returns and after showProgress.
            MainThreadHandler.post(new MiAccountLoginRunnable(this));
        } else {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.QQ_uninstall);
            Logger.logVerboseTagged(tag, ServiceLocator.getApplication().getString(R.string.QQ_uninstall));
        }
    }

    public void loginByMi() {
        Logger.logVerboseTagged(tag, "loginByMi");
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_mi", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-mi-click", 1L);
        }

        if (activityRef.get() != null) {
            loginType = 4;
            activityRef.get().showProgress(R.string.logining);
            // Mi login shows progress, then defers to FetchCodeRunnable on the main thread;
            // loginType 4 must already be set when its result arrives.
            MainThreadHandler.post(new FetchCodeRunnable(this));
        }
    }

    public void oAuthByWeibo() {
        Logger.logVerboseTagged(tag, "oAuthByWeibo");
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_wb", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-wb-click", 1L);
        }

        loginType = 3;
        activityRef.get().showProgress(R.string.logining);
        // Weibo authorization is deferred the same way; its activity result is routed to
        // weiboAuthHelper in handleActivityResult.
        MainThreadHandler.post(new SinaLoginRunnable(this));
    }

    public void loginByFacebook() {
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_facebook", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-fb-click", 1L);
        }
        loginType = 6;
        // Reused if one already exists; handleActivityResult forwards request code 64206 to it
        // only while this field is non-null.
        if (facebookLoginHelper == null) {
            facebookLoginHelper = new FacebookLoginHelper(loginSource, true);
        }
        facebookLoginHelper.login(activityRef.get());
    }

    public void loginByGoogle() {
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_google", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-go-click", 1L);
        }
        loginType = 7;
    }

    public void loginByInstagram() {
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_instagram", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-instagram-click", 1L);
        }
        // Progress is shown before the login screen starts; handleActivityResult's 2002 branch
        // hides it when no code comes back, or logs in with type 8 when one does.
        loginType = 8;
        activityRef.get().showProgress(R.string.logining);
        InstagramShareHelper helper = new InstagramShareHelper();
        helper.startLogin(activityRef.get());
    }

    /**
     * Leaves loginType unchanged and hands off to a separate phone-login activity, so no result
     * comes back through this presenter here.
     */
    public void loginByPhone() {
        if (!isLoginAllowed()) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_phone", 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app", "tourist-log-phoneid-click", 1L);
        }
        LoginByPhoneActivity.start(activityRef.get());
    }

    /**
     * Handles only "zhibo.account.login". On success datas must hold, in order, Integer status,
     * three Booleans, avatar and nick name Strings, Integer sex and a Boolean rename flag; a
     * different type at any index throws ClassCastException from the cast.
     */
    @Override
    public void onResult(String action, int errCode, Object... datas) {
        Logger.logVerboseTagged(tag, "processAction : " + action + " , errCode : " + errCode);
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        switch (action) {
            case "zhibo.account.login":
                if (errCode == 0) {
                    LoginResult loginResult = new LoginResult();
                    loginResult.loginStatus = (Integer) datas[0];
                    loginResult.hasInnerAvatar = (Boolean) datas[1];
                    loginResult.hasInnerNickName = (Boolean) datas[2];
                    loginResult.hasInnerSex = (Boolean) datas[3];
                    loginResult.avatar = (String) datas[4];
                    loginResult.nickName = (String) datas[5];
                    loginResult.innerSex = (Integer) datas[6];
                    boolean needRenameBoolean = (Boolean) datas[7];
                    // A rename request goes to the profile screen before any other step; otherwise
                    // the login completes here only when avatar, nick name and sex all exist, and
                    // the remaining data goes to startUploadService.
                    if(needRenameBoolean) {
                        ProfileSettingActivity.launchWithProfile(activityRef.get(),"login_activity",loginResult.avatar,loginResult.nickName,loginResult.innerSex,isTourist);
                    } else {
                        if (loginResult.hasInnerAvatar && loginResult.hasInnerNickName && loginResult.hasInnerSex) {
                            // login success
                            EventPoster.postItem(2);
                        } else {
                            startUploadService(loginResult.loginStatus, loginResult.hasInnerAvatar,
                                    loginResult.hasInnerNickName, loginResult.hasInnerSex, loginResult.avatar, loginResult.nickName,
                                    loginResult.innerSex);
                        }
                    }
                    // Reported for every successful result, including the rename case, before the
                    // helpers are dropped.
                    reportLoginSuccess();

                    // Dropping the helpers keeps a later activity result from being fed to a
                    // finished flow.
                    facebookLoginHelper = null;
                    qqAuthHelper = null;
                    weiboAuthHelper = null;
                } else if (errCode == 6021) {
                    clearPendingLoginState();
                    activityRef.get().hideProgress();
                    long forbiddenTime = (Long) datas[0];
                    AppCommonUtils.showForbiddenDialog(activityRef.get(), null, true, forbiddenTime).show();
                } else {
                    // Pending state is cleared before progress is hidden, so a later onResume also
                    // leaves the indicator hidden.
                    clearPendingLoginState();
                    activityRef.get().hideProgress();
                    Logger.logVerboseTagged(tag, ServiceLocator.getApplication().getString(R.string.login_failed) + " errCode =" + errCode);

                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.login_failed);
                    reportLoginFail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called on every failure path and at the start of every ItemEvent, so onResume treats the
     * presenter as idle again.
     */
    public void clearPendingLoginState() {
        code = "";
        openId = "";
    }

    /**
     * Activity results reach the presenter through EventBus rather than a direct call from the
     * activity; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        Logger.logVerboseTagged(tag, "onEventMainThread ActivityResultEvent event:" + event);
        if (event != null) {
            handleActivityResult(event.requestCode, event.resultCode, event.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ForceHideToastEvent event) {
        Logger.logVerboseTagged(tag, "onEventMainThread ForceHideToast event:" + event);
        if (event != null) {
            forceHideToast = event.flag;
        }
    }

    /**
     * Each helper gets at most one result and is then set to null. The Weibo helper receives any
     * request code, so the first result after oAuthByWeibo goes to it regardless of which request
     * produced it.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseTagged(tag, "onmActivityResult requestCode =" + requestCode + " resultCode =" + resultCode + "data=" + data);
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (weiboAuthHelper != null) {
            weiboAuthHelper.onAuthActivityResult(requestCode, resultCode, data);
            weiboAuthHelper = null;
        }
        // Request code 10103 is not passed to the QQ helper, and the helper is kept for a later
        // result.
        if (qqAuthHelper != null && requestCode != 10103) {
            qqAuthHelper.onActivityResult(requestCode, resultCode, data);
            qqAuthHelper = null;
        }
        // The account name must be all digits because it is parsed as a long user id. An empty or
        // non-numeric name skips the login silently. A cancelled picker returns no data and is
        // skipped as well.
        if (requestCode == 110 && data != null) {
            String name = data.getStringExtra("authAccount");
            Logger.logWarnTagged(tag, "Account Name=" + name);
            String type = data.getStringExtra("accountType");
            Logger.logWarnTagged(tag, "Account type=" + type);
            // All device accounts are listed here only to log their type and name.
            Account[] accounts = AccountManager.get(activityRef.get()).getAccounts();
            for (Account account : accounts) {
                Logger.logWarnTagged(tag, "type--- " + account.type + " ---- name---- " + account.name);
            }
            if (!TextUtils.isEmpty(name) && TextUtils.isDigitsOnly(name)) {
                loginByMisso(Long.parseLong(name));
                setAccountBound(true);
            }
        }
        // Facebook login callback
        if (64206 == requestCode && facebookLoginHelper != null) {
            facebookLoginHelper.onActivityResult(requestCode, resultCode, data);
            facebookLoginHelper = null;
        } else if (2002 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String code = data.getStringExtra("code");
                Logger.logVerboseTagged(tag, "code" + code);
                if (!TextUtils.isEmpty(code)) {
                    loginByCode(8, code);
                } else {
                    activityRef.get().hideProgress();
                }
            }
        }
    }

    /**
     * With hasInnerAvatar set and READ_PHONE_STATE missing, the service is not started: progress
     * is hidden, the permission dialog is shown on the first such call only, and the login data
     * from this call is not kept.
     */
    public void startUploadService(int loginStatus, boolean hasInnerAvatar, boolean hasInnerNickName, boolean hasInnerSex, String avatar, String nickName, int innerSex) {
        Logger.logVerboseTagged(tag, "startService");
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (hasInnerAvatar && !PermissionUtils.checkReadPhoneState(activityRef.get())) {
            activityRef.get().hideProgress();
            if (!readPhoneStatePermissionRequested) {
                PermissionUtils.requestPermissionDialog(activityRef.get()
                        , PermissionUtils.PermissionType.READ_PHONE_STATE, new PermissionGrantCallback(this));
                readPhoneStatePermissionRequested = true;
            }
            return;
        }
        // The bundle keys are the contract with UploadService; isTourist comes from the
        // constructor, not from the login result.
        Intent intent = new Intent(activityRef.get(), UploadService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("login_status", loginStatus);
        bundle.putBoolean("has_inner_avatar", hasInnerAvatar);
        bundle.putBoolean("has_inner_nick_name", hasInnerNickName);
        bundle.putBoolean("has_inner_sex", hasInnerSex);
        bundle.putString("avatar", avatar);
        bundle.putString("nick_name", nickName);
        bundle.putInt("inner_sex", innerSex);
        bundle.putBoolean("is_tourist", isTourist);
        intent.putExtras(bundle);
        activityRef.get().startService(intent);
    }

    /**
     * Both entry points funnel into loginWithCredentials with the other credential set to null;
     * the code travels in the account parameter.
     */
    public void loginByCode(int loginType, String code) {
        Logger.logVerboseTagged(tag, "loginByCode");
        loginWithCredentials(loginType, code, null, null, null, null);
    }

    public void loginByAccessToken(int loginType, String accessToken, String refreshToken
            , String expiresIn, String openId) {
        Logger.logVerboseTagged(tag, "loginByAccessToken");
        // LiveDetailEvent calls this with title as accessToken, cover as refreshToken, url as
        // expiresIn and extra as openId.
        loginWithCredentials(loginType, null, accessToken, refreshToken, expiresIn, openId);
    }


    public void loginWithCredentials(int loginType, String account
            , String accessToken, String refreshToken, String expiresIn, String openId) {
        // Runs on the io scheduler and delivers to AccountLoginObserver on the main thread. Unlike
        // the sso chains, this chain is not composed with bindUntilEvent.
        LoginRepository.passwordLogin(loginType, account, accessToken, refreshToken, expiresIn, openId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AccountLoginObserver(this));
    }

    /**
     * The room id works as a routing key: only events whose id equals this presenter's loginSource
     * are handled. Type 1 carries a code in name, and type 2 carries an openId in title plus
     * tokens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveDetailEvent event) {
        Logger.logVerboseTagged(tag, "EventClass.LiveDetailEvent from:" + event.getRoomId() + " type:" + event.getType());
        if (event == null || event.getRoomId() != loginSource || activityRef == null || activityRef.get() == null) {
            Logger.logVerboseTagged(tag, "event.getRoomId()=" + event.getRoomId());
            return;
        }
        boolean needHideProgress = false;
        switch (event.getType()) {
            case 1:
                // Stored in the field, not a local, so onResume keeps the progress indicator
                // visible while the server login is pending.
                code = event.getName();
                if (!TextUtils.isEmpty(code)) {
                    loginByCode(loginType, code);
                } else {
                    needHideProgress = true;
                }
                break;
            case 2:
                openId = event.getTitle();
                if (!TextUtils.isEmpty(openId)) {
                    loginByAccessToken(loginType, openId, event.getCover(), event.getUrl(), event.getExtra());
                } else {
                    needHideProgress = true;
                }
                break;
            default:
                needHideProgress = true;
                break;
        }
        // An empty credential or unknown type ends the attempt: pending state cleared, progress
        // hidden and a failure recorded under the current loginType.
        if (needHideProgress) {
            clearPendingLoginState();
            activityRef.get().hideProgress();
            Logger.logVerboseTagged(tag, "code or openid = null");
            reportLoginFail();
        }
    }

    /**
     * Every position first clears pending state and hides progress. Positions 3, 4 and 1 are
     * failure, exception and cancel, and each clears ad event data; position 2 is success and
     * posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged(tag, "onEventMainThread LoginEvent event = " + event.getPosition() + "loginActivity:" + toString());
        if (event == null || activityRef == null || activityRef.get() == null) {
            Logger.logVerboseTagged(tag, "event is null or mActivity is null");
            return;
        }
        clearPendingLoginState();
        if (activityRef.get() != null) {
            activityRef.get().hideProgress();
        }
        switch (event.getPosition()) {
            case 3:
                Logger.logVerboseTagged(tag, "EventClass.LoginEvent.EVENT_TYPE_LOGIN_FAILED");
                // reportLoginFail sits inside the toast check, so when toasts are suppressed the
                // failure statistic is skipped too.
                if (shouldShowLoginToast()) {
                    reportLoginFail();
                    ServiceLocator.getToastUtil()
                            .showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.login_failed);
                }

                AdEventDispatcher.getInstance().clearEventData();
                break;
            case 4:
                Logger.logVerboseTagged(tag, "EventClass.LoginEvent.EVENT_TYPE_LOGIN_EXCEPTION");
                if (shouldShowLoginToast()) {
                    reportLoginFail();
                    ServiceLocator.getToastUtil()
                            .showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.login_exception);
                }

                AdEventDispatcher.getInstance().clearEventData();
                break;
            case 1:
                Logger.logVerboseTagged(tag, "EventClass.LoginEvent.EVENT_TYPE_LOGIN_CANCEL");
                if (shouldShowLoginToast()) {
                    ServiceLocator.getToastUtil()
                            .showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.login_cancel);
                    reportLoginCancel();
                }

                AdEventDispatcher.getInstance().clearEventData();
                break;
            case 2:
                FragmentUtils.getTopFragment(activityRef.get());
                // The success toast is also skipped for loginType 101, the sso paths, and while
                // the launcher reports that its CTA should show.
                if (shouldShowLoginToast() && loginType != 101 && !LauncherActivity.shouldShowCta()) {
                    ServiceLocator.getToastUtil()
                            .showToast(R.string.login_success);
                }
                // Only a LoginActivity host is sent on to the main activity; other hosts stay
                // where they are.
                if (activityRef.get() instanceof LoginActivity) {
                    LoginActivity.launchMainActivity((Context) activityRef.get());
                }
                AdEventDispatcher.getInstance().postEvent();
                break;
            default:
                break;
        }
    }

    /**
     * True only when no valid account exists, so every button entry point is a no-op for a
     * logged-in user; the sso paths do not call it.
     */
    private boolean isLoginAllowed() {
        return !AccountManager2.getInstance().isAccountValid();
    }

    /**
     * Example: isRegularLogin true and loginSource 1001 gives (false || false) and no toast;
     * isRegularLogin false gives true unless forceHideToast is set.
     */
    private boolean shouldShowLoginToast() {
        return ((isRegularLogin && loginSource == 1000) || !isRegularLogin) && !forceHideToast;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery; nulling activityRef makes results still in flight
        // return at their null checks.
        EventBus.getDefault().unregister(this);
        executor.shutdownNow();
        activityRef = null;
        // Only a source-1000 presenter clears the shared flag, matching the constructor that set
        // it.
        if (loginSource == 1000) {
            isRegularLogin = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from another app without a result: with no code or openId pending, the
        // progress indicator is hidden so it does not stay up.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(openId) && activityRef != null && activityRef.get() != null) {
            activityRef.get().hideProgress();
        }
        isPaused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = false;
    }


    /**
     * The chain stops at the presenter's DESTROY event. The map runs fetchAuthToken on the io
     * scheduler, and the result is handled on the main thread. A null token from the map makes
     * RxJava signal NullPointerException, which reaches the error consumer as a failed login.
     */
    public void loginByMisso(final long userId) {
        loginType = 101;
        try {
            // The start time feeds the elapsed-time statistic sent in onMissoTokenReceived.
            loginStartTime = System.currentTimeMillis();
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_misso_login", 1L);
            Observable.just(0)
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .map(integer -> fetchAuthToken(userId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(s -> onMissoTokenReceived(loginType, userId, s),
                            throwable -> {
                                callback.onLoginFailed();
                                sendGetAuthTokenStat(false);
                            });
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(tag, "misso login error", e);
            callback.onLoginFailed();
        }
    }

    /**
     * Returns silently when the account manager has no account, without calling onLoginFailed.
     * Unlike loginByMisso it also reports the login through StatisticsManager.
     */
    public void loginByMissoAccount() {
        loginType = 101;
        if (miAccountManager.getXiaomiAccount() == null) {
            return;
        }
        // The account name is parsed as the numeric user id. A non-numeric name throws
        // NumberFormatException inside the try below and is reported as a failed login.
        try {
            long userId = Long.parseLong(miAccountManager.getXiaomiAccount().name);
            loginStartTime = System.currentTimeMillis();
            StatisticsManager.reportLogin("misso");
            StatisticsWorker.getInstance().sendCommand("ml_app", "log_misso_login", 1L);
            Observable.just(0)
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .map(integer -> fetchAuthToken(userId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(s -> onMissoTokenReceived(loginType, userId, s),
                            throwable -> {
                                callback.onLoginFailed();
                                sendGetAuthTokenStat(false);
                            });
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(tag, "misso login error", e);
            callback.onLoginFailed();
        }
    }

    /**
     * 如果是miui自动登录
     */
    public void loginIfMiui() {
        Logger.logVerboseTagged(tag, "AppCommonUtils.isMIUI()=" + ServiceLocator.getIntentUtils().isMiui());
        // Also called from onRequestPermissionsResult after request 953 is granted.
        if (ServiceLocator.getIntentUtils().isMiui()) {
            loginByMissoAccount();
        }
    }

    /**
     * s is the raw token string from fetchAuthToken. Only the parsed authToken goes to ssoLogin,
     * while s itself is given to MiSsoLoginConsumer.
     */
    private void onMissoTokenReceived(int loginType, long userId, String s) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        String authToken = parseServiceToken(s);
        String key;
        if (loginSource == 1001) {
            key = "tourist-time-missoauthtoken-view";
        } else {
            key = "log_misso_get_authtoken_time";
        }
        // Elapsed milliseconds since loginStartTime: a start at 1000 and a token at 1350 send 350.
        StatisticsWorker.getInstance().sendCommand("ml_app", key, (System.currentTimeMillis() - loginStartTime));
        if (TextUtils.isEmpty(authToken)) {
            callback.onLoginFailed();
            sendGetAuthTokenStat(false);
        } else {
            sendGetAuthTokenStat(true);
            // subscribeOn comes before bindUntilEvent here, but the chain is still cut at DESTROY;
            // success and error go to separate consumers that hold this presenter.
            LoginRepository.ssoLogin(loginType, userId, authToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MiSsoLoginConsumer(this, s), new MiSsoErrorConsumer(this));
        }
    }

    /**
     * AccountManagerFuture.getResult blocks until the account manager answers, so this must run
     * off the main thread, as the io scheduler in the sso chains ensures. Any of the three caught
     * exceptions yields null.
     */
    private String fetchAuthToken(long userId) {
        AccountManagerFuture<Bundle> future = miAccountManager.getAuthTokenByFeatures("com.xiaomi", "xmzhibo"
                , null, activityRef.get(), null, null, null, null);
        try {
            String token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
            Logger.logVerboseTagged(tag, "token:----" + !TextUtils.isEmpty(token));
            return token;
        } catch (AuthenticatorException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OperationCanceledException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the authToken from the extended token, or null for empty input, a parse failure or
     * an empty authToken; parse exceptions are logged, not thrown.
     */
    private String parseServiceToken(String result) {
        try {
            Logger.logVerboseTagged(tag, "get authtoken result:" + !TextUtils.isEmpty(result));
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            ExtendedAuthToken extendedAuthToken = ExtendedAuthToken.parse(result);
            if (extendedAuthToken != null && !TextUtils.isEmpty(extendedAuthToken.authToken)) {
                Logger.logVerboseTagged(tag, "get service token success");
                return extendedAuthToken.authToken;
            }
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(tag, "get service token error", e);
        }
        Logger.logVerboseTagged(tag, "get service token fail");
        return null;
    }

    /**
     * Invalidating the cached token for "xmzhibo" makes the next token request fetch a new one;
     * any exception is only logged.
     */
    private void clearServiceToken(final String authToken) {
        Logger.logVerboseTagged(tag, "clearServiceToken authToken=" + !TextUtils.isEmpty(authToken));
        try {
            AccountManager.get(activityRef.get()).invalidateAuthToken("xmzhibo", authToken);
        } catch (Exception e) {
            Logger.logVerboseThrowable(tag, e);
        }
    }

    /**
     * Without network nothing happens. On MIUI with a live activity and a named account, a numeric
     * name with sso enabled logs in directly; otherwise canDelay asks first through a dialog and
     * !canDelay falls back to loginByMi. With no account name, or off MIUI, only !canDelay
     * triggers loginByMi, so canDelay true does nothing.
     */
    public void autoLogin(boolean canDelay) {
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            return;
        }
        if (ServiceLocator.getIntentUtils().isMiui() && activityRef != null && activityRef.get() != null) {
            //判断系统里是否有token
            String miAccountName = null;
            if (miAccountManager.getXiaomiAccount() != null) {
                miAccountName = miAccountManager.getXiaomiAccount().name;
            }
            if (!TextUtils.isEmpty(miAccountName)) {
                if (TextUtils.isDigitsOnly(miAccountName) && ServiceLocator.getIntentUtils().isMissoEnabled()) {
                    loginType = 101;
                    loginByMisso(Long.parseLong(miAccountName));
                } else {
                    if (canDelay) {
                        callback.onLoginStart();
                        showUseMiAccountDialog(miAccountName);
                    } else {
                        loginByMi();
                    }
                }
            } else {
                if (!canDelay) {
                    loginByMi();
                }
            }
        } else {
            if (!canDelay) {
                loginByMi();
            }
        }
    }

    /**
     * The dialog is built on the application context and setCancelable(false) is applied before
     * show2(); each listener holds this presenter to act on the choice.
     */
    void showUseMiAccountDialog(String miAccountName) {
        Logger.logVerboseTagged(tag, "processUseMiAccountLogin miAccountName=" + miAccountName);
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        StatisticsWorker.getInstance().sendCommand("ml_app", "log_show_mi_account_login_dialog", 1L);

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activityRef.get().getApplicationContext());
        builder.setTitle2(R.string.use_mi_account_login_title);
        builder.setMessage(ServiceLocator.getApplication().getString(R.string.use_mi_account_login_msg, miAccountName));
        builder.setPositiveButton(R.string.ok, new MiAccountConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, new MiAccountDismissListener(this));
        builder.setOnCancelListener(new MiAccountCancelListener(this));
        builder.setPositiveButtonColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e5aa1e));
        builder.setCancelable(false).show2();
    }

    /**
     * Only the first grant result is checked, so a request is treated as granted when its first
     * permission is.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length <= 0) {
            Logger.logWarnTagged(tag, "grant error,grantresults length = 0");
            return;
        }

        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Logger.logWarnTagged(tag, "get premission failed" + requestCode);
            return;
        }

        Account[] accounts = AccountManager.get(ServiceLocator.getApplication().getApplicationContext())
                .getAccountsByType("com.xiaomi");
        String tempName = null;
        if (accounts != null && accounts.length > 0) {
            tempName = accounts[0].name;
        }
        // Request 953 retries the MIUI auto-login; request 954 only asks the user to log in again.
        switch (requestCode) {
            case 953:
                loginIfMiui();
                break;
            case 954:
                ServiceLocator.getToastUtil()
                        .showToast("request perssion success ,please login again");
                break;
            default:
                break;
        }
    }

    /**
     * Key example: loginSource 1000 and a type name N give "log_N_success"; any other source gives
     * "tourist-log-N-success". The name comes from loginType, so that must be set first.
     */
    final void reportLoginSuccess() {
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("log_%s_success", EventFormatter.getLoginTypeName(loginType)), 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("tourist-log-%s-success", EventFormatter.getLoginTypeName(loginType)), 1L);
        }
    }

    /**
     * Same key scheme as reportLoginSuccess with a "fail" suffix.
     */
    final void reportLoginFail() {
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("log_%s_fail", EventFormatter.getLoginTypeName(loginType)), 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("tourist-log-%s-fail", EventFormatter.getLoginTypeName(loginType)), 1L);
        }
    }

    /**
     * Same key scheme with a "cancel" suffix; called only from the ItemEvent cancel branch.
     */
    final void reportLoginCancel() {
        if (loginSource == 1000) {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("log_%s_cancel", EventFormatter.getLoginTypeName(loginType)), 1L);
        } else {
            StatisticsWorker.getInstance().sendCommand("ml_app",
                    String.format("tourist-log-%s-cancel", EventFormatter.getLoginTypeName(loginType)), 1L);
        }
    }

    /**
     * Picks one of four keys from success and source, using the "tourist-" forms only for source
     * 1001, where the login reports use them for every source other than 1000.
     */
    private void sendGetAuthTokenStat(boolean success) {
        Logger.logVerboseTagged(tag, "sendGetAuthTokenStat");
        String key = "";
        if (success) {
            if (loginSource == 1001) {
                key = "tourist-log-missoauthtoken-success";
            } else {
                key = "log_misso_get_authtoken_success";
            }
        } else {
            if (loginSource == 1001) {
                key = "tourist-log-missoauthtoken-fail";
            } else {
                key = "log_misso_get_authtoken_fail";
            }
        }
        if (!TextUtils.isEmpty(key)) {
            StatisticsWorker.getInstance().sendCommand("ml_app", key, 1L);
        }
    }

    /**
     * Holds datas indices 0 to 6 from onResult; the rename flag at index 7 is read into a local
     * instead.
     */
    private static class LoginResult {
        public int loginStatus;
        public boolean hasInnerAvatar;
        public boolean hasInnerNickName;
        public boolean hasInnerSex;
        public String avatar;
        public String nickName;
        public int innerSex;
    }

    /**
     * Implemented by the host: onLoginFailed is called from the sso failure paths and onLoginStart
     * from autoLogin before the account dialog.
     */
    public interface LoginCallback {
        void onLoginFailed();

        void onLoginStart();
    }
}
