/*
 * Drives a phone captcha login screen: it requests a captcha, runs a one-second countdown, and
 * logs in with phone and captcha, reporting each result to CaptchaView. Network calls run on the
 * io scheduler and results arrive on the Android main thread. Every chain is composed with the
 * view's bindUntilEvent, so it stops with the view's lifecycle. The countdown subscription is the
 * only state kept between calls. A successful login also stores the account through
 * AccountManager2 before the view is told.
 */
package com.evteria.live.login.captcha;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.AccountManager;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.lit.mvp.presenter.BasePresenter;
import com.evteria.live.proto.Account.GetCaptchaRsp;
import com.evteria.live.proto.Account.LoginByPhoneRsp;
import com.evteria.live.task.AccountTasks;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CaptchaPresenter extends BasePresenter<CaptchaView> {
    /**
     * Holds the current countdown so a new countdown can cancel it and isCountingDown can report
     * on it.
     */
    private Disposable countdownDisposable;

    public CaptchaPresenter(CaptchaView view) {
        super(view);
    }

    public void loadCaptcha(String phone, int localAreaCode) {
        Observable.<GetCaptchaRsp>create(e -> {
            GetCaptchaRsp res = AccountManager.getCaptcha(phone, localAreaCode, null);

            // A null response becomes an error, so it reaches the logging error callback instead
            // of onCaptchaCode.
            if (res == null) {
                e.onError(new Exception("getLoginCaptcha rsp is null"));
            } else {
                e.onNext(res);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GetCaptchaRsp res) -> {
                    Logger.logDebugTagged(tag, "getLoginCaptcha call, code=" + res.getRetCode());

                    if (view != null) {
                        view.onCaptchaCode(res.getRetCode());
                    }
                }, throwable -> {
                    Logger.logInfoTaggedThrowable(tag, "getLoginCaptcha", throwable);
                });
    }

    public void startCountdown(long seconds) {
        // Disposing a running countdown first means only one timer ever ticks the view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        // interval emits tick 0 at once and then one tick per second, and take(seconds + 1) stops
        // after tick seconds. For seconds = 60 the view sees 60, 59, ... 0 over 61 emissions.
        countdownDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take((int) (seconds + 1))
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (view != null) {
                        view.onCountdownTick(seconds - tick);
                    }
                }, throwable -> {
                    Logger.logInfoTaggedThrowable(tag, "countdown", throwable);
                });
    }

    public boolean isCountingDown() {
        return countdownDisposable != null && !countdownDisposable.isDisposed();
    }

    public void loginByCaptcha(String phone, String captcha) {
        Observable.<LoginByPhoneRsp>create(emitter -> {
            LoginByPhoneRsp loginByPhoneRsp = AccountManager.loginByPhoneCaptcha(phone, captcha);

            if (loginByPhoneRsp == null) {
                emitter.onError(new Exception("captchaLogin rsp is null"));
            } else {
                boolean miLogin = false;
                if (loginByPhoneRsp.getRetCode() == 0) {  //验证码登录成功  保存用户登录信息
                    // On return code 0 the response uuid is compared with the stored account's
                    // uuid. When they differ, all stored data is cleared before the new account is
                    // saved, so the previous account's data is not carried over.
                    miLogin = AccountManager2.getInstance().getUuidAsLong() == loginByPhoneRsp.getUuid();

                    if (!miLogin) {
                        AccountManager2.getInstance().clearAllData();
                    }

                    // The login result is packed into a UserDevice: the uuid as a string, the pass
                    // token in the phone field and the security key in osVersion. The online flag
                    // holds AccountTasks.isEmptyString over the head info and nickname.
                    UserDevice userDevice = new UserDevice();
                    userDevice.setUuid(String.valueOf(loginByPhoneRsp.getUuid()));
                    userDevice.setPhone(loginByPhoneRsp.getPassToken());
                    userDevice.setNickname(loginByPhoneRsp.getServiceToken());  //存的servicetoken
                    userDevice.setOsVersion(loginByPhoneRsp.getSecurityKey());
                    userDevice.setOnline(AccountTasks.isEmptyString(loginByPhoneRsp.getHeadinfo(), loginByPhoneRsp.getNickname()));

                    AccountManager2.getInstance().loginAccount(userDevice);
                }

                // Responses with nonzero codes are still emitted, so the view receives every
                // server code, not only success.
                emitter.onNext(loginByPhoneRsp);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(this.view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((LoginByPhoneRsp res) -> {
                    Logger.logDebugTagged(tag, "getLoginCaptcha call, code=" + res.getRetCode());

                    int retCode = res.getRetCode();

                    // The uuid is passed on only for return codes 0 and 6021; any other code
                    // reports uuid 0.
                    long uuid = 0;
                    if (retCode == 0) {
                        uuid = res.getUuid().longValue();
                    } else if (retCode == 6021) {
                        uuid = res.getUuid().longValue();
                    }

                    if (view != null) {
                        // The second argument is always false from this presenter.
                        view.onLoginResult(res.getRetCode(), false, uuid);
                    }
                }, new CaptchaErrorHandler(this));
    }
}
