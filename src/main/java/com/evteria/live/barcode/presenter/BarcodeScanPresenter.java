/*
 * Runs the two QR-code login requests through AccountManager and reports them to a BarcodeView.
 * scanQrCode and confirmLogin follow one pattern: the blocking request runs on an IO thread, its
 * response is reduced to a return code, and that code is handled on the main thread, where 0 means
 * success and anything else is shown as an error. The view is set by attachView and cleared in
 * onDestroy.
 */
package com.evteria.live.barcode.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.evteria.live.api.AccountManager;
import com.evteria.live.barcode.view.BarcodeView;
import com.evteria.live.proto.Account.ConfirmLoginByQrCodeRsp;
import com.evteria.live.proto.Account.ScanQrCodeRsp;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Login on another device by QR code: the scanned code is sent to the server
 * (zhibo.account.scanqrcode), then the user confirms it (zhibo.account.confirmloginbyqrcode).
 */
public class BarcodeScanPresenter extends BasePresenter {
    private static final String TAG = "BarcodeScanPresenter";

    private BarcodeView view;

    @Inject
    public BarcodeScanPresenter() {
    }

    public void attachView(BarcodeView view) {
        this.view = view;
    }

    public void scanQrCode(final String code) {
        // An empty or null code sends no request and shows no loading state.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        Observable.fromCallable(() -> {
            ScanQrCodeRsp rsp = AccountManager.scanQrCode(code);
            // A null response becomes -1 so the subscriber always gets a code; for example, no
            // response shows the error "-1", while retCode 0 shows the result with the scanned
            // code.
            return rsp == null ? -1 : rsp.getRetCode();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Integer>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(retCode -> {
                    Logger.logVerboseTagged(TAG, "scanQrCode retCode=" + retCode);
                    // The view may be unset, for instance after onDestroy; the outcome is then
                    // only logged.
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    if (retCode == 0) {
                        view.showResult(code);
                    } else {
                        view.showError(String.valueOf(retCode));
                    }
                }, throwable -> onFailure("scanQrCode", throwable));
    }

    public void confirmLogin(final String code) {
        if (view != null) {
            view.showLoading();
        }
        Observable.fromCallable(() -> {
            ConfirmLoginByQrCodeRsp rsp = AccountManager.confirmLoginByQrCode(code);
            return rsp == null ? -1 : rsp.getRetCode();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Integer>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(retCode -> {
                    Logger.logVerboseTagged(TAG, "confirmLogin retCode=" + retCode);
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    if (retCode == 0) {
                        // Unlike a scan, a confirm reports success with no params.
                        view.showResult();
                    } else {
                        view.showError(String.valueOf(retCode));
                    }
                }, throwable -> onFailure("confirmLogin", throwable));
    }

    /**
     * Both requests share this error path: a thrown request ends loading and shows the exception
     * message.
     */
    private void onFailure(String action, Throwable throwable) {
        Logger.logErrorTagged(TAG, action + " failed " + throwable);
        if (view != null) {
            view.hideLoading();
            view.showError(throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the view after super.onDestroy stops late results from touching a destroyed
        // screen.
        view = null;
    }
}
