/*
 * Handles the result of an account log-off request. On success it dismisses the progress dialog,
 * calls gotoChannel(1) on the main activity and posts LogoffSuccessEvent. On failure it shows a
 * log-off failed toast, dismisses the dialog and calls gotoChannel(1), without posting the event.
 * Both paths do the dialog and navigation work only while the activity is not finishing and a
 * dialog was given.
 */
package com.evteria.live.main;

import android.app.Activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class LogoffAccountObserver implements Observer<Object> {
    final LiveMainActivity mainActivity;
    /**
     * Used only for the isFinishing checks; navigation and the toast string go through
     * mainActivity.
     */
    final Activity activity;
    final LoadingDialog progressDialog;

    LogoffAccountObserver(LiveMainActivity mainActivity, Activity activity, LoadingDialog progressDialog) {
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: onNext");
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
            Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: mProgressDialog.dismiss(); success");
            mainActivity.gotoChannel(1);
            EventBus.getDefault().post(new EventClass.LogoffSuccessEvent());
        } else {
            Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: activity isFinishing, mProgressDialog.dismiss(); failed");
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: onError");
        // The toast is shown before the finishing check, so it appears even when the rest is
        // skipped.
        ServiceLocator.getToastUtil().showToast(mainActivity.getString(R.string.logoff_failed));
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
            Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: mProgressDialog.dismiss(); success");
            mainActivity.gotoChannel(1);
        } else {
            Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: activity isFinishing, mProgressDialog.dismiss(); failed");
        }
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged("LiveMainActivity", "logoffAccount: onCompleted");
    }
}
