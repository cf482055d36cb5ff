package com.evteria.live.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.rank.RankListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜页面基类
 * <p>
 * Shows one ranking as a list: the first page loads when the view is created and the next page
 * when the list is scrolled to its end. Subclasses fetch the pages in loadRanking and hand them
 * back through updateRankList and setTotalTicket.
 */
public abstract class BaseRankingFragment extends MyRxFragment {

    protected static final int PAGE_SIZE = 20;

    protected int ticketCount;
    protected int startTicketCount;
    protected long userId;
    protected String liveId;

    /** Set while a page is being fetched; cleared by the subclass's subscriber. */
    protected volatile boolean isLoading;
    protected boolean isCurrent;
    protected boolean mIsTotalRanking;

    /** Every ranked user loaded so far, in page order. */
    protected final List<RankUser> rankList = new ArrayList<>();

    protected RecyclerView recyclerView;
    protected View loadingView;
    protected View emptyView;
    protected RankListAdapter adapter;

    public BaseRankingFragment() {
    }

    public BaseRankingFragment(int ticketCount, long userId, String liveId) {
        this.ticketCount = ticketCount;
        this.userId = userId;
        this.liveId = liveId;
    }

    public BaseRankingFragment(int ticketCount, int startTicketCount, long userId, String liveId) {
        this(ticketCount, userId, liveId);
        this.startTicketCount = startTicketCount;
    }

    /**
     * Fetches {@code limit} ranked users from {@code offset}.
     */
    protected abstract void loadRanking(long userId, String liveId, int offset, int limit);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(inflater.getContext());
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = new TextView(inflater.getContext());
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new RankListAdapter((BaseActivity) getActivity(), TAG, false);
        adapter.setHasHeader(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RankingScrollListener(this));
        adapter.setTotal(ticketCount, TAG);
        loadRanking(userId, liveId, 0, PAGE_SIZE);
    }

    @Override
    public void showLoading() {
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /** Adds one loaded page to the list shown; {@code page} is already in rankList. */
    protected void updateRankList(List<RankUser> page) {
        List<UserListData> users = new ArrayList<>(page.size());
        for (RankUser user : page) {
            users.add(new UserListData(user));
        }
        adapter.appendUsers(users);
        emptyView.setVisibility(rankList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void setTotalTicket(int total) {
        adapter.setTotal(total, TAG);
    }

    /** Loads the next page once the last row comes into view. */
    void onRecyclerScrolled(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            loadRanking(userId, liveId, rankList.size(), PAGE_SIZE);
        }
    }
}
