/*
 * Task callback for NewUserPresenter.loadReward. doInBackground fetches the current uid's new-user
 * reward through IncentiveStore, and onResult casts that result and passes it to the presenter's
 * view through onRewardRsp.
 */
package com.evteria.live.incentive.presenter;

import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.proto.Incentive.GetNewUserRewardRsp;

class RewardLoader implements RxUtils.RxTaskCallback {
    final NewUserPresenter presenter;

    RewardLoader(NewUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onError(Throwable e) {
        return false;
    }

    @Override
    public Object doInBackground() {
        return fetchReward();
    }

    @Override
    public void onResult(Object o) {
        // The reply reaches the view whatever its retCode, since getNewUserReward does not filter
        // on it.
        deliverReward((GetNewUserRewardRsp) o);
    }

    public GetNewUserRewardRsp fetchReward() {
        return IncentiveStore.getNewUserReward(MyUserInfoManager.getInstance().getUid());
    }

    public void deliverReward(GetNewUserRewardRsp rsp) {
        presenter.view.onRewardRsp(rsp);
    }
}
