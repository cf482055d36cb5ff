/*
 * Login callback that hides the activity's login loading view on both start and failure. On
 * failure it also dismisses the main presenter if it is not showing, or hides it if it is.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.evteria.live.presenter.LoginPresenter;

class LoadingViewCallback implements LoginPresenter.LoginCallback {
    final LiveMainActivity activity;

    LoadingViewCallback(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginFailed() {
        Logger.logVerboseTagged("LiveMainActivity", "onError()");
        activity.hideLoginLoading();

        // Both branches need a non-null mainPresenter; with none, a failure only hides the loading
        // view.
        if (activity.mainPresenter != null && !activity.mainPresenter.isShowing()) {
            activity.mainPresenter.dismiss();
        } else if (activity.mainPresenter != null) {
            activity.mainPresenter.setVisible(false);
        }
    }

    @Override
    public void onLoginStart() {
        Logger.logVerboseTagged("LiveMainActivity", "hideLoadingView()");
        activity.hideLoginLoading();
    }
}
