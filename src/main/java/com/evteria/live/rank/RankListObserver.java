/*
 * Receives a rank list response for RankListPresenter and writes the results into the presenter's
 * fields before updating its view. handleResponse records hasMore and the return code. On code 0
 * it converts the users, sends them to the view and reports the current user's own rank. Both
 * onError and onComplete end the view's refresh, so the refresh indicator closes on success and on
 * failure.
 */
package com.evteria.live.rank;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.AnchorRankList.RankListRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RankListObserver implements Observer {
    final RankListPresenter presenter;

    RankListObserver(RankListPresenter rankListPresenter) {
        this.presenter = rankListPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((RankListRsp) obj);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logWarnTagged("RankListPresenter", String.format("onError : %s", e.getMessage()));
        this.presenter.view.onRefreshComplete();
    }

    @Override
    public void onComplete() {
        Logger.logWarnTagged("RankListPresenter", "onCompleted");
        this.presenter.view.onRefreshComplete();
    }

    public void handleResponse(RankListRsp rankListRsp) {
        RankListPresenter rankListPresenter = this.presenter;
        rankListPresenter.hasMore = rankListRsp.getHasMore();
        rankListPresenter = this.presenter;
        rankListPresenter.retCode = rankListRsp.getRet();
        if (rankListRsp.getRet() == 0) {
            rankListPresenter = this.presenter;
            // toRankUserData returns null only for a null list. In that case onDataLoaded is
            // skipped, but the user's own rank below is still updated.
            rankListPresenter.rankUsers = rankListPresenter.toRankUserData(rankListRsp.getRankUsersList());
            if (this.presenter.rankUsers != null) {
                this.presenter.view.onDataLoaded(this.presenter.rankUsers);
            }
            // A mystery user is reported with level 10000 instead of their noble level.
            int maxLevel = MyUserInfoManager.getInstance().isMystery() ? 10000 : MyUserInfoManager.getInstance().getNobleLevel();
            this.presenter.view.updateMyRank(rankListRsp.getMyRankPosition(), rankListRsp.getMyRankInfo(), rankListRsp.getMyGapToPrevious(), maxLevel);
        }
    }
}
