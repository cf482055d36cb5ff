package com.evteria.live.tianteam.view.scrolllayout;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.base.ContentStatusHelper;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.xiaomi.http.Resource;

/**
 * A page inside a {@link ScrollableLayout}: it hands the layout its scrollable view and gets the
 * header scroll offsets back. Pages that build their content in onCreateContentView get a
 * status view (loading, failed, empty) laid over it.
 */
public abstract class BaseScrollFragment extends BaseEventBusFragment
        implements ScrollableHelper.ScrollableContainer, ContentStatusHelper.StatusViewCallback {

    protected ScrollableLayout scrollableLayout;
    private ContentStatusHelper statusHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        statusHelper = new ContentStatusHelper(this, frame);
        View content = onCreateContentView(inflater, frame);
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return frame;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void bindView() {
        // The base bindView runs initView first.
        super.bindView();
        initViews();
    }

    protected void initViews() {
    }

    public void setScrollableLayout(ScrollableLayout scrollableLayout) {
        this.scrollableLayout = scrollableLayout;
    }

    /** Called with the header offset of the enclosing layout as it scrolls. */
    public void onScroll(int currentY, int maxY) {
    }

    public void setEmptyHint(@StringRes int hintRes) {
        if (statusHelper != null) {
            statusHelper.setEmptyTipsRes(hintRes);
        }
    }

    protected void setState(int state) {
        if (statusHelper != null) {
            statusHelper.setState(state);
        }
    }

    public void showEmptyState() {
        setState(3);
    }

    @Override
    public boolean isAddStateViewForContent() {
        return false;
    }

    @Override
    public boolean isHideTopBarOnSuccess() {
        return false;
    }

    @Override
    public void onFailStatusAction() {
        setState(0);
    }

    @Override
    public abstract View getScrollableView();

    /**
     * Observes one request of this page: loading shows the loading state, a failure the failed
     * state, and the data either the empty state or goes to onReceiveData.
     */
    public abstract class DataCallback<T> implements Observer<Resource<T>> {

        @Override
        public void onChanged(@Nullable Resource<T> resource) {
            if (resource == null) {
                return;
            }
            if (resource.loading()) {
                onShowLoadingView();
            } else if (resource.failed()) {
                onShowFailView();
            } else if (isEmptyData(resource.getData())) {
                onShowEmptyView();
            } else {
                setState(1);
                onReceiveData(resource.getData());
            }
        }

        protected void onShowLoadingView() {
            setState(0);
        }

        protected void onShowFailView() {
            setState(2);
        }

        protected void onShowEmptyView() {
            setState(3);
        }

        protected abstract boolean isEmptyData(T data);

        protected abstract void onReceiveData(T data);
    }

    /**
     * A DataCallback for a paged list: only the first page (number 0) drives the status view;
     * later pages report loading and failure through the load-more hooks.
     */
    public abstract class DataLoadCallback<T> extends DataCallback<T> {

        protected abstract int getPageNo();

        protected boolean isFirstPage() {
            return getPageNo() == 0;
        }

        @Override
        protected void onShowLoadingView() {
            if (isFirstPage()) {
                super.onShowLoadingView();
            } else {
                onShowLoadingMoreView();
            }
        }

        @Override
        protected void onShowFailView() {
            if (isFirstPage()) {
                super.onShowFailView();
            } else {
                onShowLoadMoreFailView();
            }
        }

        @Override
        protected void onShowEmptyView() {
            if (isFirstPage()) {
                super.onShowEmptyView();
            }
        }

        protected void onShowLoadingMoreView() {
        }

        protected void onShowLoadMoreFailView() {
        }
    }
}
