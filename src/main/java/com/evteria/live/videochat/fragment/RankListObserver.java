/*
 * Applies the rank-list configuration to VideoChatRankingFragment once it arrives. The list is
 * stored, a fresh pager adapter is built and attached, and the tab strip is bound to the pager.
 * The stored rank type and sub-type are then selected again before the views refresh. A null list
 * is ignored.
 */
package com.evteria.live.videochat.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.AnchorRankList.RankListConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @module 支持p2p的排行榜
 */

class RankListObserver implements Observer<List<RankListConfig>> {
    final VideoChatRankingFragment fragment;

    RankListObserver(VideoChatRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<RankListConfig> value) {
        handleRankList(value);
    }

    public void handleRankList(List<RankListConfig> configs) {
        if (configs != null) {
            Logger.logInfoTagged("AnchorRankingFragment", "getRankListConfig onNext " + configs.size() + " AnimationEnd: " + fragment.loaded);
            // The configs are stored before the adapter is created and the tabs are bound, and the
            // selection runs only after the pager has its adapter.
            fragment.rankConfigs = configs;
            fragment.rankAdapter = fragment.new RankPagerAdapter();
            fragment.rankPager.setAdapter(fragment.rankAdapter);
            fragment.rankTabLayout.setViewPager(fragment.rankPager);
            fragment.selectRankList(fragment.selectedRankType, fragment.selectedSubRankType);
            fragment.refreshRankViews();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
