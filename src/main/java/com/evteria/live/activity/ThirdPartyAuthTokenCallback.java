/*
 * Access-token callback for the authorization screen. Both outcomes log a warning and hide the
 * loading view. Success then starts capture. Failure shows the auth_failed toast through the
 * application context, and errno and msg are not shown.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.account.thirdparty.ThirdPartyAccessPresenter;
import com.evteria.live.main.R;

class ThirdPartyAuthTokenCallback implements ThirdPartyAccessPresenter.AccessTokenCallback {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthTokenCallback(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void onSuccess() {
        Logger.logWarnTagged(ThirdPartyAuthorizationActivity.TAG, "onFetchAccessTokenDone");
        activity.hideLoading();
        activity.startCapture();
    }

    @Override
    public void onFailure(int errno, String msg) {
        Logger.logWarnTagged(ThirdPartyAuthorizationActivity.TAG, "onFetchAccessTokenFailed");
        activity.hideLoading();
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.auth_failed);
    }
}
