/*
 * Pull-to-refresh wrapper around a RecyclerView. It pulls vertically, creates the inner list with
 * a fixed id, and allows a pull only when the list is scrolled to its top or its end.
 */
package com.evteria.live.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.evteria.live.main.R;

public class PullToRefreshRecycleView extends PullToRefreshBase<RecyclerView> {


    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecycleView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecycleView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }


    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }

    /**
     * Overridable factory; the fixed id lets code and layouts find the inner list.
     */
    protected RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);

        recyclerView.setId(R.id.recycleview);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRefreshableView().getLayoutManager();
        int itemCount = getRefreshableView().getAdapter().getItemCount();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (lastPosition >= (itemCount - 1 - 1)) {
            int childIndex = lastPosition - layoutManager.findFirstVisibleItemPosition();
            View lastVisibleChild = getRefreshableView().getChildAt(childIndex);
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= getRefreshableView().getBottom();
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullStart() {
        final RecyclerView recyclerView = getRefreshableView();
        final View firstView = recyclerView.getChildAt(0);

        if (null != firstView) {
            return firstView.getTop() >= getRefreshableView().getTop();
        }

        return false;
    }

    /**
     * Exposes the library's protected header layout to outside callers.
     */
    public LoadingLayout getHeadLayout() {
        return getHeaderLayout();
    }
}
