/*
 * Lets a RecyclerView reorder items by long-press drag in all four directions, with swiping turned
 * off, forwarding move, selection and release to a DragCallback.
 */
package com.evteria.live.feeds.touch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.evteria.live.feeds.adapter.DragCallback;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private DragCallback adapter;

    public ItemTouchCallback(DragCallback adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 设置可拖动的方向
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // No swipe directions, matching isItemViewSwipeEnabled returning false.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter performs the move; returning true tells ItemTouchHelper it happened, so
        // dragging continues from the target position.
        adapter.onItemMove(source, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // Only the start of a drag is forwarded; the idle state that ends a gesture is handled in
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onItemSelected(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // onItemClear is skipped while the RecyclerView is computing layout, where adapter changes
        // are not allowed.
        if (!recyclerView.isComputingLayout()) {
            adapter.onItemClear(viewHolder);
        }
    }

    /**
     * 是否在view上滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    /**
     * 是否可长按拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }
}
