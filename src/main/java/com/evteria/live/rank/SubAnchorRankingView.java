/*
 * Shows one second-level rank list in a pull-to-refresh recycler, with a floating card for the
 * user's own rank. Refreshing or scrolling to the bottom calls loadMore. The RankListPresenter
 * then answers through this view's RankView methods, and updateData merges the rows and advances
 * offset. isRefreshing and isLoading tie each request to its reply. Follow events from EventBus
 * update the adapter while the view is attached.
 */
package com.evteria.live.rank;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.main.R;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级rank list
 */
public class SubAnchorRankingView extends RelativeLayout implements RankView {

    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyRankFloatView myRankFloatView;
    private LinearLayoutManager layoutManager;
    RankListAdapter adapter;

    private SubRankListConfig config;

    private RankListPresenter rankDataRequester;

    int rankType; // 决定了具体的请求
    /**
     * Start index for the next paged request; it moves by 20 per delivered batch and is pinned at
     * 50 for rank type 3.
     */
    private int offset;
    /**
     * Set by refresh, so the next delivered batch replaces the list instead of appending to it.
     */
    private boolean isRefreshing;
    /**
     * True from a request until onDataLoaded; set after sending and cleared only there, which
     * keeps checkLoadMore from sending a second request.
     */
    private boolean isLoading;
    private List<RankUserData> dataList;

    /**
     * config must be non-null, since init and initViews read from it at once.
     */
    public SubAnchorRankingView(Context context, SubRankListConfig config, int rankType) {
        super(context);
        if (config != null) {
            this.config = config;
        }
        this.rankType = rankType;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.anchor_ranking_single_view, this);
        // initViews must run before the log below, which reads dataList created there.
        initViews();
        Logger.logInfoTagged("SubAnchorRankingView", "init : " + dataList.size() + " offset : " + offset + " subType: " + config.getSubRankName() + " type:  " + rankType + " ui type " + config.getSubRankUiStyle());
    }

    private void initViews() {
        myRankFloatView = (MyRankFloatView) findViewById(R.id.myRankFloatView);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        refreshLayout.setOnRefreshListener(new RankingRefreshListener(this));
        recyclerView.addOnScrollListener(new RankingScrollListener(this));

        layoutManager = new SpecialLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        String style;
        // UI style 1 selects the adapter's "current" style; any other value selects "total".
        if (config.getSubRankUiStyle() == 1) {
            style = "current";
        } else {
            style = "total";
        }

        adapter = new RankListAdapter((BaseActivity) getContext(), style, isCurrentRankType());
        adapter.setHasHeader(false);
        adapter.setTagStyle(rankType);

        adapter.setItemCallback(new RankingItemClickListener(this));
        dataList = new ArrayList<>();
        recyclerView.setAdapter(adapter);

        rankDataRequester = new RankListPresenter((BaseActivity) getContext(), this);
    }

    private void loadMore() {
        Logger.logInfoTagged("SubAnchorRankingView", " loadMore");
        // Rank types 201 and 202 fetch the first 30 rows in one request; other types page 20 rows
        // from offset.
        if (isCurrentRankType()) {
            rankDataRequester.loadRankList(rankType, config.getSubRankType(), 0, 30);
        } else {
            rankDataRequester.loadRankList(rankType, config.getSubRankType(), offset, 20);
        }
        isLoading = true;
    }

    public void refresh() {
        offset = 0;
        isRefreshing = true;
        loadMore();
    }

    public void checkLoadMore(RecyclerView recyclerView) {
        // Direction 1 tests downward scrolling, so a false result means the list is at its bottom.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            Logger.logInfoTagged("SubAnchorRankingView", " onscrollRecyclerView  mIsLoading " + isLoading + " hasMore : " + (rankDataRequester != null ? rankDataRequester.getHasMore() : "null"));
            if (!isLoading && rankDataRequester != null && rankDataRequester.getHasMore()) {
                loadMore();
            }
        }
    }

    private void updateData(List<RankUserData> data) {
        Logger.logInfoTagged("SubAnchorRankingView", "updateData dataList : " + dataList.size() + " offset : " + offset + " subType: " + config.getSubRankName() + " type:  " + rankType + " ui type " + config.getSubRankUiStyle());

        // A null batch returns before the refresh flag is cleared, so the next batch still
        // replaces the list.
        if (data == null) {
            return;
        }

        if (isRefreshing) {
            dataList.clear();
            isRefreshing = false;
        }

        dataList.addAll(data);

        // Rank type 3 is capped at 50 rows. For example, after three 20-row batches the list holds
        // 60; the last 10 are dropped, offset becomes 50 and no more pages are requested.
        if (rankType == 3 && dataList.size() > 50) {
            offset = 50;
            rankDataRequester.setHasMore(false);
            if (dataList.size() > 50) {
                dataList.subList(50, dataList.size()).clear();
            }
        } else {
            // offset grows by 20 whatever the batch size, so a 15-row batch still moves it from 20
            // to 40.
            offset += 20;
        }

        // Types 201 and 202 get a footer, worded per type, explaining what the count measures.
        // They are then marked as having no more pages, since loadMore fetched them whole.
        if (isCurrentRankType()) {
            adapter.setFooterText((rankType == 201) ? "统计为约聊消费和礼物消费的总和。" : "统计为主播已完成的订单数量。");
            adapter.setShowFooter(true);
        }

        if (isCurrentRankType()) {
            rankDataRequester.setHasMore(false);
        }

        adapter.setUsers(dataList);
    }

    private boolean isCurrentRankType() {
        if (rankType == 202 ||
                rankType == 201) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDataLoaded(List<RankUserData> data) {
        Logger.logInfoTagged("SubAnchorRankingView", " updateView ");
        refreshLayout.closeHeaderOrFooter();
        updateData(data);
        isLoading = false;
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void updateMyRank(int rank, String score, String rankGap, int nobleLevel) {
        // Type 202 never shows the card, and type 201 ends hidden after briefly being made
        // visible. Other types show and fill the card only for a rank above 1, so first place or
        // an unranked 0 hides it.
        if (rankType == 202) {
            myRankFloatView.setVisibility(GONE);
        } else {
            if (rank > 1) {
                myRankFloatView.setVisibility(View.VISIBLE);
                if (rankType == 201) {
                    myRankFloatView.setVisibility(GONE);
                } else {
                    myRankFloatView.updateRankInfo(rank, score, rankGap, nobleLevel);
                }
            } else {
                myRankFloatView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.logInfoTagged("SubAnchorRankingView", " onAttachedToWindow ");
        // Registering on attach and unregistering on detach limits event delivery to the time the
        // view is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.logInfoTagged("SubAnchorRankingView", " onDetachedFromWindow ");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        if (notifyInfo == null) {
            return;
        }
        // Kind 1 means follow and any other kind means unfollow; the event's timestamp field is
        // passed to the adapter along with that flag.
        boolean isFollow = notifyInfo.kind == 1;
        adapter.updateFollowState(notifyInfo.timestamp, isFollow);
    }
}
