/*
 * Receives the rank list configuration from an Rx stream and rebuilds the fragment's ranking pager
 * from it. onNext casts the emitted item to a list and hands it to onRankConfigLoaded. Completion,
 * errors and subscription are ignored, so a failed load leaves the pager as it was.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.AnchorRankList.RankListConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class AnchorRankingSubscriber implements Observer {
    final AnchorRankingFragment fragment;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    AnchorRankingSubscriber(AnchorRankingFragment anchorRankingFragment) {
        this.fragment = anchorRankingFragment;
    }

    @Override
    public void onNext(Object obj) {
        onRankConfigLoaded((List) obj);
    }

    public void onRankConfigLoaded(List<RankListConfig> list) {
        // A null list does nothing. Otherwise the configs are stored first, then a new adapter is
        // built and attached, the tab strip is bound to the pager, and only after that are the
        // default rank and sub-rank selected and the views refreshed.
        if (list != null) {
            Logger.logInfoTagged("AnchorRankingFragment", "getRankListConfig onNext " + list.size() + " AnimationEnd: " + this.fragment.hasDefaultRank);
            this.fragment.rankListConfigs = list;
            this.fragment.pagerAdapter = this.fragment.new RankingPagerAdapter();
            this.fragment.viewPager.setAdapter(this.fragment.pagerAdapter);
            this.fragment.tabLayout.setViewPager(this.fragment.viewPager);
            this.fragment.selectRankList(this.fragment.defaultRankListId, this.fragment.defaultSubRankId);
            this.fragment.refreshRankViews();
        }
    }
}
