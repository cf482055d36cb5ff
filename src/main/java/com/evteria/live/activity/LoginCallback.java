/*
 * Reacts to LoginPresenter events. Both start and failure switch the login screen to its empty
 * state, and a failure then also calls the presenter's loginByMi.
 */
package com.evteria.live.activity;

import com.evteria.live.presenter.LoginPresenter;

class LoginCallback implements LoginPresenter.LoginCallback {
    LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onLoginFailed() {
        this.activity.showEmpty();
        this.activity.loginPresenter.loginByMi();
    }

    @Override
    public void onLoginStart() {
        this.activity.showEmpty();
    }

    final LoginActivity activity;
}
