/*
 * Observer for a logoff step on the switch-account screen. Each emitted value dismisses the
 * loading dialog and switches the account to the stored type. An error only logs and dismisses the
 * dialog, so no switch happens. Completion and subscription are ignored.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.AccountManager2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SwitchAccountLogoffNextObserver implements Observer<Object> {

    final SwitchAccountActivity activity;

    final int type;

    final LoadingDialog progressDialog;

    SwitchAccountLogoffNextObserver(SwitchAccountActivity ref, LoadingDialog dialog, int _type) {
        activity = ref;
        progressDialog = dialog;
        type = _type;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: onError");
        progressDialog.dismiss();
    }

    @Override
    public void onNext(Object result) {
        progressDialog.dismiss();
        AccountManager2.getInstance().switchAccount(type);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
