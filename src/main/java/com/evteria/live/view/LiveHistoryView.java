/*
 * Shows the watch history in a pull-to-refresh list with sticky headers, with a centred text over
 * it when there is nothing to show. The constructor asks the presenter for all history, passing
 * this view as the callback, so the rows arrive through onResult. onResult is the only place a
 * loaded list is stored and handed to the adapter. clearAdapter and detachPresenter act on the
 * same list, adapter and empty text from outside.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evteria.live.adapter.WatchHistoryAdapter;
import com.evteria.live.common.watchhistory.WatchHistoryPresenter;
import com.evteria.live.common.watchhistory.callback.WatchHistoryCallback;
import com.evteria.live.dao.WatchHistoryInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of the rooms the user watched lately, grouped by day; pull down to load it again. A tap
 * opens the anchor's page.
 */
public class LiveHistoryView extends FrameLayout implements WatchHistoryCallback {

    /**
     * Starts as an empty list, so isEmpty is true before the first result. No path assigns null to
     * it, so isEmpty cannot throw.
     */
    List<WatchHistoryInfo> historyList = new ArrayList<>();
    WatchHistoryPresenter presenter;

    private final SmartRefreshLayout refreshLayout;
    private final WatchHistoryAdapter adapter;
    private final TextView emptyView;

    public LiveHistoryView(Context context) {
        this(context, null);
    }

    public LiveHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new WatchHistoryPresenter();

        adapter = new WatchHistoryAdapter();
        // Both click listeners get this view, so they can reach the presenter and the list held
        // here.
        adapter.setOnItemClickListener(new HistoryItemClickListener(this));
        adapter.setOnFollowClickListener(new FollowHistoryItemClickListener(this));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The decoration takes its headers from the same adapter that holds the rows, so both read
        // the data set in onResult.
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));

        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText("暂无观看记录");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        // Added after the refresh layout, so the FrameLayout draws the empty text on top of the
        // list.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Loads at construction, so the page fills without a pull. A later pull-down asks again
        // through HistoryRefreshListener.
        presenter.getAllWatchHistory(this);
    }

    /**
     * The history loaded: results[0] is the list; no result means the load failed and the list
     * shown stays.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object... results) {
        // Ends the pull-down animation before the checks, so it stops even when no result comes
        // back.
        refreshLayout.finishRefresh();
        if (results == null || results.length == 0) {
            return;
        }
        List<WatchHistoryInfo> list = (List<WatchHistoryInfo>) results[0];
        // A null list is treated as no history. For example, results[0] == null stores an empty
        // list, and the empty text becomes visible.
        historyList = list == null ? new ArrayList<>() : list;
        adapter.setData(historyList);
        emptyView.setVisibility(historyList.isEmpty() ? VISIBLE : GONE);
    }

    public boolean isEmpty() {
        return historyList.isEmpty();
    }

    /**
     * Clears the stored history (the clear dialog's OK); the page then shows it empty.
     */
    public void detachPresenter() {
        presenter.deleteAllWatchHistory(this);
    }

    /**
     * Empties the list and drops the follow requests still pending.
     */
    public void clearAdapter() {
        historyList = new ArrayList<>();
        // Also resets historyList, so isEmpty turns true. The empty text is hidden here, however,
        // and appears again only after the next onResult with an empty list.
        adapter.setData(null);
        adapter.release();
        emptyView.setVisibility(GONE);
    }
}
