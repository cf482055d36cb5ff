/*
 * Scroll listener for ChannelVideoListView. When scrolling stops, it checks for loading more and
 * runs the view's idle handler, and when a drag or fling begins it notifies EngineHelper. On every
 * scroll step it checks for loading more again, passes the visible range to the item visibility
 * helper, and passes the top child's offset and the first visible position to the scroll direction
 * helper.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mi.live.engine.helper.EngineHelper;

class ChannelVideoScrollListener extends RecyclerView.OnScrollListener {
    final ChannelVideoListView listView;

    ChannelVideoScrollListener(ChannelVideoListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                listView.checkLoadMore();
                listView.onScrollIdle();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            // Dragging and settling share this branch, so a fling that follows a drag calls
            // onScrollStart twice.
            case RecyclerView.SCROLL_STATE_SETTLING:
                EngineHelper.getInstance().onScrollStart();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        listView.checkLoadMore();

        int firstVisibleItem = listView.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = listView.layoutManager.findLastVisibleItemPosition();

        // Both helpers are optional, and a null helper skips its step.
        if (listView.itemVisibilityHelper != null) {
            listView.itemVisibilityHelper.exposeItems(firstVisibleItem, lastVisibleItem);
        }

        // Child 0 is the first attached child, which may be partly scrolled off, in which case its
        // top is negative. When there are no children, 0 is used.
        final View topView = listView.layoutManager.getChildAt(0);
        int top = topView == null ? 0 : topView.getTop();
        if (listView.scrollDirectionHelper != null) {
            listView.scrollDirectionHelper.onScroll(top, firstVisibleItem);
        }
    }
}
