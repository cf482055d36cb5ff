/*
 * Handles each loaded page of team rankings for a TeamsFragment. It decides whether a result
 * counts as empty, appends the page's teams and records the user's own team. It then advances or
 * ends paging and passes the user config to the fragment's listener. The page number it reports is
 * the fragment's page field, which moves forward only when the server says more pages exist.
 */
package com.evteria.live.tianteam.main;

import com.evteria.live.tianteam.view.scrolllayout.BaseScrollFragment;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.main.bean.RankListInfo;

class TeamsDataCallback extends BaseScrollFragment.DataLoadCallback {
    final TeamsFragment fragment;

    TeamsDataCallback(TeamsFragment paramTeamsFragment) {
        // DataLoadCallback is an inner class of BaseScrollFragment, so this qualified super call
        // makes the fragment its enclosing instance.
        paramTeamsFragment.super();
        this.fragment = paramTeamsFragment;
    }

    @Override
    protected boolean isEmptyData(Object object) {
        return checkEmptyData((RankListInfo) object);
    }

    @Override
    protected void onReceiveData(Object object) {
        handleRankList((RankListInfo) object);
    }

    protected void handleRankList(RankListInfo rankListInfo) {
        this.fragment.loadMoreDelegate.loadMoreComplete();
        // userGroupInfo may be null here, since checkEmptyData can accept a page without it.
        if (rankListInfo.userGroupInfo != null) {
            this.fragment.currentTeam = rankListInfo.userGroupInfo.teamDetail;
        }
        // A page without teams shows the empty view only when it is the first page; a later empty
        // page just ends paging below.
        if (!this.isRankEmpty(rankListInfo)) {
            this.fragment.appendTeams(rankListInfo.rank.groupDetails);
        } else if (this.isFirstPage()) {
            this.onShowEmptyView();
        }

        this.fragment.loadMoreDelegate.loadMoreComplete();
        // For example, from page n with hasMore true the next request asks for page n+1. With
        // hasMore false or no rank block, loadMoreEnd gets false on the first page and true after
        // it.
        if (rankListInfo.rank != null && rankListInfo.rank.hasMore) {
            this.fragment.page++;
        } else {
            this.fragment.loadMoreDelegate.loadMoreEnd(!this.isFirstPage());
        }

        this.fragment.refreshPending = false;
        // The user's team goes to MyTeamManager after the list is updated, and only when the page
        // carries a user group.
        if (rankListInfo.userGroupInfo != null) {
            MyTeamManager.getInstance().setTeamInfo(rankListInfo.userGroupInfo.teamDetail);
        }
        if (this.fragment.listener != null) {
            this.fragment.listener.onConfigLoaded(rankListInfo.userConfigInfo);
        }

    }

    @Override
    protected int getPageNo() {
        return this.fragment.page;
    }

    @Override
    protected void onShowLoadMoreFailView() {
        super.onShowLoadMoreFailView();
        this.fragment.loadMoreDelegate.loadMoreFail();
    }

    @Override
    protected void onShowLoadingMoreView() {
        super.onShowLoadingMoreView();
    }

    private boolean isRankEmpty(RankListInfo rankListInfo) {
        return rankListInfo.rank == null || rankListInfo.rank == null || rankListInfo.rank.groupDetails == null || rankListInfo.rank.groupDetails.size() == 0;
    }

    private boolean isUserGroupEmpty(RankListInfo rankListInfo) {
        return rankListInfo.userGroupInfo == null || rankListInfo.userGroupInfo.isEmptyObj();
    }

    protected boolean checkEmptyData(RankListInfo rankListInfo) {
        if (rankListInfo == null) {
            return true;
        }
        if (this.fragment.showMyTeam) {
            // The own-team list is only empty when it has neither ranks nor a user group
            return this.isRankEmpty(rankListInfo) && this.isUserGroupEmpty(rankListInfo);
        }
        return this.isRankEmpty(rankListInfo);
    }
}
