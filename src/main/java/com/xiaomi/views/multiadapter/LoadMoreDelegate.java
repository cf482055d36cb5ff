/*
 * Keeps the list shown by a MultiTypeAdapter and appends a LoadMoreInfo footer that shows the
 * paging state. attach adds a scroll listener to a RecyclerView. Scrolling down near the end
 * appends a loading footer, sets a loading flag and calls onLoadMore. The caller then reports back
 * with addDatas, which strips the footer and appends the new page, and with loadMoreComplete,
 * loadMoreFail or loadMoreEnd. loadMoreComplete and loadMoreEnd use the listener that attach
 * creates, so attach must run before them.
 */
package com.xiaomi.views.multiadapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class LoadMoreDelegate {
    /**
     * One footer instance serves every state; a state change rewrites its fields instead of
     * creating a new item.
     */
    private final LoadMoreInfo LOAD_MORE_INFO = new LoadMoreInfo();
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The same list object goes to the adapter through setItems and is then changed in place.
     */
    private List mDatas = new ArrayList();
    private ScrollListener mScrollListener;
    private MultiTypeAdapter mMultiTypeAdapter;
    private String loadFailTxt;
    private String loadingTxt;
    private String noMoreDataTxt;

    public LoadMoreDelegate(MultiTypeAdapter adapter, OnLoadMoreListener onLoadMoreListener,
                            String loadFailTxt, String loadingTxt, String noMoreDataTxt) {
        this.mMultiTypeAdapter = adapter;
        this.mOnLoadMoreListener = onLoadMoreListener;
        this.loadFailTxt = loadFailTxt;
        this.loadingTxt = loadingTxt;
        this.noMoreDataTxt = noMoreDataTxt;
    }

    /**
     * The RecyclerView's layout manager must be a LinearLayoutManager, or the cast throws
     * ClassCastException.
     */
    public void attach(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mScrollListener = new ScrollListener(mMultiTypeAdapter, layoutManager, mOnLoadMoreListener);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    /**
     * Only clears the loading flag so that the next scroll to the end can trigger again; the
     * footer stays until addDatas or another state call removes it.
     */
    public void loadMoreComplete() {
        mScrollListener.setLoading(false);
    }

    /**
     * With enableAddFooterView true the footer switches to the no-more-data text. Either way,
     * scroll triggers stop until clearDatas resets the flag.
     */
    public void loadMoreEnd(boolean enableAddFooterView) {
        removeLoadMoreInfo(mDatas);
        if (enableAddFooterView) {
            LOAD_MORE_INFO.loadState = LoadMoreInfo.LoadState.NO_MORE_DATA;
            LOAD_MORE_INFO.loadTxt = noMoreDataTxt;
            mDatas.add(LOAD_MORE_INFO);
            mMultiTypeAdapter.setItems(mDatas);
            mMultiTypeAdapter.notifyDataSetChanged();
        }

        mScrollListener.setLoadEnd(true);
    }

    /**
     * LoadMoreViewBinder makes a failed footer clickable. The loading flag stays set, so scrolling
     * does not trigger again until loadMoreComplete or clearDatas.
     */
    public void loadMoreFail() {
        removeLoadMoreInfo(mDatas);
        LOAD_MORE_INFO.loadState = LoadMoreInfo.LoadState.FAILED;
        LOAD_MORE_INFO.loadTxt = loadFailTxt;
        mDatas.add(LOAD_MORE_INFO);
        mMultiTypeAdapter.setItems(mDatas);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Only the last element is checked. On an empty list oo stays null and instanceof is false, so
     * nothing is removed.
     */
    private void removeLoadMoreInfo(List datas) {
        Object oo = null;
        if (datas.size() > 0) {
            oo = datas.get(datas.size() - 1);
        }
        if (oo instanceof LoadMoreInfo) {
            datas.remove(oo);
        }
    }

    /**
     * Removing the footer first keeps new items ahead of it: [a, b, footer] plus [c, d] gives [a,
     * b, c, d].
     */
    public void addDatas(List datas) {
        if (datas == null) return;
        removeLoadMoreInfo(mDatas);
        mDatas.addAll(datas);
        mMultiTypeAdapter.setItems(mDatas);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later footer changes alter that list; load flags are not
     * reset here.
     */
    public void setDatas(List datas) {
        mDatas = datas;
        mMultiTypeAdapter.setItems(mDatas);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A new list and reset flags let paging start over; resetLoadState skips the flags if attach
     * has not run.
     */
    public void clearDatas() {
        mDatas = new ArrayList(0);
        resetLoadState();
        mMultiTypeAdapter.setItems(mDatas);
        mMultiTypeAdapter.notifyDataSetChanged();

    }

    public List getDatas() {
        return mDatas;
    }

    private void resetLoadState() {
        if (mScrollListener != null) {
            mScrollListener.setLoading(false);
            mScrollListener.setLoadEnd(false);
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        private final int size = 2;
        private MultiTypeAdapter mMultiTypeAdapter;
        private LinearLayoutManager mLinearLayoutManager;
        private OnLoadMoreListener mOnLoadMoreListener;
        private boolean mLoading = false;
        private boolean mLoadEnd = false;

        ScrollListener(MultiTypeAdapter multiTypeAdapter, LinearLayoutManager linearLayoutManager, OnLoadMoreListener onLoadMoreListener) {
            this.mMultiTypeAdapter = multiTypeAdapter;
            this.mLinearLayoutManager = linearLayoutManager;
            this.mOnLoadMoreListener = onLoadMoreListener;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //RecyclerView向上滑不加载更多
            if (dy < 0) {
                return;
            }
            if (mLoadEnd) {
                return;
            }
            int total = mLinearLayoutManager.getItemCount();
            // This is -1 when no item is fully visible, which the lastPosition >= 0 check below
            // excludes.
            int lastPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();

            if (mLoading) return;

            // With 20 items the trigger fires once position 18 or a later one is the last fully
            // visible one, so a fling that skips past it still loads.
            if (lastPosition >= 0 && lastPosition >= total - size) {
                // The flag is set before the callback so that later scroll events cannot start a
                // second request for the same page.
                mLoading = true;
                List datas = mDatas;
                LOAD_MORE_INFO.loadState = LoadMoreInfo.LoadState.LOADING;
                LOAD_MORE_INFO.loadTxt = loadingTxt;
                datas.add(LOAD_MORE_INFO);
                mMultiTypeAdapter.setItems(datas);
                mMultiTypeAdapter.notifyDataSetChanged();
                mOnLoadMoreListener.onLoadMore();
            }
        }

        void setLoading(boolean loading) {
            mLoading = loading;
        }

        void setLoadEnd(boolean loadEnd) {
            mLoadEnd = loadEnd;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
