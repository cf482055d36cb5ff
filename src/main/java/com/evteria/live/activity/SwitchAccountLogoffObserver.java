/*
 * Observer for account logoff on SwitchAccountActivity. An error shows the logoff_failed toast and
 * dismisses the loading dialog. A value dismisses the dialog, refreshes the account list, sets the
 * account manager to bypass its cache, opens the login fragment in the activity and posts
 * LogoffSuccessEvent on the default EventBus. Both paths first check that the host activity is not
 * finishing and that the dialog is not null.
 */
package com.evteria.live.activity;

import android.app.Activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SwitchAccountLogoffObserver implements Observer<Object> {

    final SwitchAccountActivity activity;

    /**
     * Held apart from activity and used only for the isFinishing check.
     */
    final Activity hostActivity;

    final LoadingDialog progressDialog;

    SwitchAccountLogoffObserver(SwitchAccountActivity ref, Activity act, LoadingDialog dialog) {
        activity = ref;
        hostActivity = act;
        progressDialog = dialog;
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: onCompleted");
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: onError");
        // The toast is shown before the check, so it appears even while the host activity is
        // finishing.
        ServiceLocator.getToastUtil().showToast(activity.getString(R.string.logoff_failed));
        if (hostActivity.isFinishing() || progressDialog == null) {
            Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: activity isFinishing, mProgressDialog.dismiss(); failed");
        } else {
            progressDialog.dismiss();
            Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: mProgressDialog.dismiss(); success");
        }
    }

    @Override
    public void onNext(Object result) {
        Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: onNext");
        // When the check fails, only an error is logged: the list is not refreshed, no login
        // fragment opens and no event is posted.
        if (hostActivity.isFinishing() || progressDialog == null) {
            Logger.logErrorTagged(SwitchAccountActivity.TAG, "logoffAccount: activity isFinishing, mProgressDialog.dismiss(); failed");
        } else {
            progressDialog.dismiss();
            Logger.logVerboseTagged(SwitchAccountActivity.TAG, "logoffAccount: mProgressDialog.dismiss(); success");
            activity.mAccountAdapter.notifyDataSetChanged();
            AccountManager2.getInstance().setBypassCache(true);
            LoginFloatNewFragment.openFragmentInContainer(activity, 0);
            EventBus.getDefault().post(new EventClass.LogoffSuccessEvent());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
