/*
 * Receives the outcome of a Facebook login started from the find-account-password screen. On
 * success it stores the Facebook user id on the activity, puts the access token and that id into a
 * LiveDetailEvent and posts it on the default EventBus, so the event's subscriber carries the flow
 * on. Cancel and error both hide the progress indicator and show a toast.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    FacebookLoginCallback(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Logger.logErrorTagged(FindAccountPwdActivity.TAG, "facebook onSuccess token received");
        // The user id is kept on the activity as well as being sent in the event.
        this.activity.liveAccountText = loginResult.getAccessToken().getUserId();
        String token = loginResult.getAccessToken().getToken();
        EventClass.LiveDetailEvent detailEvent = new EventClass.LiveDetailEvent(200, 2, token, null, null, null, this.activity.liveAccountText);
        EventBus.getDefault().post(detailEvent);
        // Logs out of the Facebook SDK once the token has been captured and posted, which clears
        // its current session.
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onCancel() {
        Logger.logVerboseTagged(FindAccountPwdActivity.TAG, "facebook login  cancel");
        this.activity.hideProgress();
        ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.login_cancel);
    }

    @Override
    public void onError(FacebookException facebookException) {
        Logger.logVerboseTagged(FindAccountPwdActivity.TAG, "facebook login error e=" + facebookException);
        this.activity.hideProgress();
        ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.login_exception);
    }

    final FindAccountPwdActivity activity;
}
