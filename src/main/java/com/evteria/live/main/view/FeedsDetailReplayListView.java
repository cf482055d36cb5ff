/*
 * Shows a list of replay items in a RecyclerView, with an empty-state view that appears when there
 * is nothing to show. The constructor inflates the layout, finds the two views, builds the
 * ReplayZoneAdapter and configures the list; after that, callers push rows with setData and a
 * click listener with setListener. isAtTop and scrollToTop report and reset the scroll position
 * through the list's LinearLayoutManager. setKeyBordShow records keyboard state, and onLayout
 * reads it to skip layout passes while the keyboard is up and shortly after it hides.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.adapter.ReplayZoneAdapter;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FeedsDetailReplayListView extends FeedsDetailBaseView {


    EmptyView emptyView;
    RecyclerView recyclerView;
    ReplayZoneAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Written only by setKeyBordShow and read by onLayout to decide whether to skip a layout pass.
     */
    private boolean keyBoardShown;
    /**
     * Time in milliseconds of the last keyboard hide; it starts at 0, so the 1500 ms window in
     * onLayout is open from the start.
     */
    private long lastKeyBoardHideTime;

    public FeedsDetailReplayListView(Context context) {
        this(context, null);
    }

    public FeedsDetailReplayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedsDetailReplayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated first, because the findViewById calls below depend on its
        // views.
        inflate(context, R.layout.feeds_detail_tab_view, this);

        emptyView = (EmptyView)findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The adapter must exist before initRecyclerView, which attaches it to the list.
        adapter = new ReplayZoneAdapter();
        initRecyclerView();

        emptyView.setEmptyTips(R.string.feeds_no_replay);
    }

    /**
     * Forwards the listener to the adapter, which the constructor has already created.
     */
    public void setListener(ReplayZoneAdapter.OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    private void initRecyclerView() {
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
        }
        // isAtTop and scrollToTop read the manager back from the RecyclerView and cast it to
        // LinearLayoutManager, so any replacement must keep that type.
        layoutManager = new SpecialLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * A null or empty list shows the empty view and gives the adapter a new empty list, so rows
     * from an earlier call are cleared rather than left on screen.
     */
    public void setData(List<Object> modelList) {
        if (modelList != null && modelList.size() > 0) {
            emptyView.setVisibility(GONE);
            adapter.setData(modelList);
        } else {
            emptyView.setVisibility(VISIBLE);
            adapter.setData(new ArrayList<>());
        }
    }

    public void setFeedsTouchListener(OnTouchListener listener) {
        findViewById(R.id.recycler_view).setOnTouchListener(listener);
    }

    @Override
    public boolean isAtTop() {
        // Treats the list as at the top when no item is visible, or when item 0 is visible and its
        // decorated top minus delta is not below -10 px. The two checks together mean "less than
        // -10". For example, if delta were 90, a top of 85 gives -5 and counts as at top, while a
        // top of 70 gives -20 and does not.
        int delta = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_30);
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        if (firstVisiblePosition < 0) {
            return true;
        } else if (firstVisiblePosition > 0) {
            return false;
        } else if (firstVisiblePosition == 0) {
            View v = layoutManager.findViewByPosition(firstVisiblePosition);
            if (layoutManager.getDecoratedTop(v) - delta < -2
                    && Math.abs(layoutManager.getDecoratedTop(v) - delta) > 10) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void scrollToTop() {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Records the hide time only when show is false, so the 1500 ms window in onLayout starts from
     * the most recent hide.
     */
    public void setKeyBordShow(boolean show){
        keyBoardShown = show;
        if (!show){
            lastKeyBoardHideTime = System.currentTimeMillis();
        }
    }

    /**
     * Skips the whole layout pass while the keyboard is shown and for 1500 ms after it hides. For
     * example, a hide at t followed by a layout at t+1000 is skipped, while one at t+1600 runs.
     * Skipped passes are not queued or repeated here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!keyBoardShown
                && System.currentTimeMillis() - lastKeyBoardHideTime > 1500) {
            super.onLayout(changed, l, t, r, b);
        }
    }
}
