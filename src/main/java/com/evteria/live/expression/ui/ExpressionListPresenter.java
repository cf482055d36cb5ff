/*
 * Connects the expression list adapter to ExpressionCacheManager. The constructor gives the
 * adapter two download callbacks, which later read this presenter's activity and dataSource
 * fields. loadData picks the adapter mode from the data source's support type and fills in the
 * items. EventBus events posted on the main thread re-read the list or reload it fully. The
 * presenter subscribes in onStart and unsubscribes only in onDestroy, so it still receives events
 * while paused or stopped.
 */
package com.evteria.live.expression.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.dao.Expression;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.adapter.ExpressionAdapter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.ExpressionEx;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表情列表的presenter
 */
public class ExpressionListPresenter implements PresenterLifecycle {
    private static final String TAG = "a";

    Activity activity;
    RecyclerView recyclerView;
    ExpressionAdapter adapter = null;
    ExpressionCacheManager dataSource = null;
    Expression currentExpression;

    public ExpressionListPresenter(Activity activity, ExpressionAdapter adapter,
                                   ExpressionCacheManager dataSource, RecyclerView recyclerView,
                                   Expression currentExpression) {
        Logger.logVerboseTagged(TAG, "new");
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.currentExpression = currentExpression;
        this.adapter.setSelectCallback(new ExpressionDaoCallback(this));
        this.adapter.setExpressionCallback(new ExpressionExCallback(this));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void loadData() {
        if (adapter != null) {
            Logger.logVerboseTagged(TAG, "loadData");
            // Support type 0 always shows the list. Type 1 shows mode 1 when the list is empty and
            // the list otherwise. Type 2 shows mode 2 without setting items. Any other value
            // leaves the adapter untouched.
            switch (dataSource.getSupportType()) {
                case 0:
                    adapter.setMode(0);
                    int postion = findSelectedPosition(dataSource.getExpressionList());
                    // The position is one-based, and 0 means no match. A match at list index 2 is
                    // passed to the adapter as 3.
                    if (postion != 0) {
                        adapter.setSelectedPosition(postion);
                    }
                    adapter.setItems(dataSource.getExpressionList());
                    break;
                case 1:
                    if (dataSource.getExpressionList().isEmpty()) {
                        adapter.setMode(1);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setMode(0);
                        int position = findSelectedPosition(dataSource.getExpressionList());
                        if (position != 0) {
                            adapter.setSelectedPosition(position);
                        }
                        adapter.setItems(dataSource.getExpressionList());
                    }
                    break;
                case 2:
                    adapter.setMode(2);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Linear search by emoticon id that returns the index plus one of the first match. It returns
     * 0 when there is no current expression, the list is empty, or no id matches.
     */
    private int findSelectedPosition(List<ExpressionEx> dataList) {
        int postion = 0;
        if (currentExpression != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (currentExpression.getEmoticonId() == dataList.get(i).getExpression().getEmoticonId()) {
                    postion = i + 1;
                    break;
                }
            }
        }
        return postion;
    }

    @Override
    public void onStart() {
        // The isRegistered check lets onStart run repeatedly without registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventClass.ExpressionLoadStateEvent intEvent) {
        // Only state 2 refreshes the items, and it keeps the current mode and selection; other
        // states are ignored.
        if (intEvent.state == 2) {
            adapter.setItems(dataSource.getExpressionList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventClass.ExpressionRefreshEvent event) {
        // A refresh event repeats the full loadData, including the mode choice and the selection
        // lookup.
        loadData();
    }
}
