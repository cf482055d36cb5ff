/*
 * Handles the sign-in response according to its return code.
 */
package com.evteria.live.goldcoin.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;
import com.evteria.live.sign.SignPresenter;

class SignResultCallback implements SignPresenter.SignInListener {
    final SignView signView;

    SignResultCallback(SignView view) {
        signView = view;
    }

    @Override
    public void onSignInResult(ZhiboSignInRsp rsp) {
        switch (rsp.getRetCode()) {
            case 0:
                // Code 0 passes the consecutive days and awards to handleSignSuccess, which
                // updates the view and may show the reward dialog.
                signView.handleSignSuccess(rsp.getContDays(), rsp.getAwardItemList());
                break;
            // Code 16005 opens the verify page with type 2 in the main container. SignView's
            // context must be a BaseAppActivity, or the cast throws.
            case 16005:
                Logger.logWarnTagged(signView.TAG, "not bind phone");
                RedVerifyFragment.launchWithType((BaseAppActivity) signView.getContext(), R.id.main_act_container, 2);
                break;
            // Any other code shows a generic error toast and logs the code.
            default:
                ServiceLocator.getToastUtil().showToast(R.string.sign_error_toast);
                Logger.logErrorTagged(signView.TAG, "签到失败！！！errorcode： " + rsp.getRetCode());
                break;
        }
    }
}
