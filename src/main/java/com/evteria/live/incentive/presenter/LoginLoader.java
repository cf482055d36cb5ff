/*
 * Task callback for NewUserPresenter.loadLogin. doInBackground fetches the current uid's new-user
 * login status through IncentiveStore, and onResult casts that result and passes it to the
 * presenter's view through onLoginRsp.
 */
package com.evteria.live.incentive.presenter;

import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.proto.Incentive.GetNewUserLoginRsp;

class LoginLoader implements RxUtils.RxTaskCallback {
    final NewUserPresenter presenter;

    LoginLoader(NewUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(Throwable e) {
        return false;
    }

    @Override
    public Object doInBackground() {
        return fetchLogin();
    }

    @Override
    public void onResult(Object o) {
        // Casting null succeeds in Java, so a null from fetchLogin, if delivered here, reaches the
        // view unchanged.
        deliverLogin((GetNewUserLoginRsp) o);
    }

    public GetNewUserLoginRsp fetchLogin() {
        return IncentiveStore.getNewUserLogin(MyUserInfoManager.getInstance().getUid());
    }

    public void deliverLogin(GetNewUserLoginRsp rsp) {
        presenter.view.onLoginRsp(rsp);
    }
}
