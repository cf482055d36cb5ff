package com.evteria.live.editor.component.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of which one item is selected. Items are selected by a tap (then the callback is told)
 * or by key: an item matches a key when its compareTo gives 0 for it. The adapter is the click
 * listener of its item views.
 */
public abstract class BaseSelectableListAdapter<ITEM, VH extends BaseSelectableListAdapter.SelectableViewHolder>
        extends RecyclerView.Adapter<VH> implements View.OnClickListener {

    /**
     * Told which item the user tapped.
     */
    public interface SelectCallback<T> {
        void onItemSelected(T item);
    }

    protected final List<ITEM> items = new ArrayList<>();
    @Nullable
    protected final SelectCallback<ITEM> callback;
    protected int selectedPosition = -1;
    /**
     * Off for pick-and-go lists: a tap is reported but no item stays selected.
     */
    protected boolean selectionEnabled = true;
    @Nullable
    private RecyclerView recyclerView;

    public BaseSelectableListAdapter(@Nullable SelectCallback<ITEM> callback) {
        this.callback = callback;
    }

    protected abstract String getAdapterName();

    public void setData(@Nullable List<ITEM> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        if (selectedPosition >= items.size()) {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Selects the first item that compares equal to key; none when no item does.
     */
    @SuppressWarnings("unchecked")
    public void setSelected(@Nullable Object key) {
        int position = -1;
        if (key != null) {
            for (int i = 0; i < items.size(); i++) {
                ITEM item = items.get(i);
                if (item instanceof Comparable && ((Comparable<Object>) item).compareTo(key) == 0) {
                    position = i;
                    break;
                }
            }
        }
        select(position);
    }

    /**
     * Selects this very item; an item not in the list yet is added first (a list that comes item
     * by item, as the stickers do). A pick-and-go list only adds it.
     */
    public void selectItem(@Nullable ITEM item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
        if (selectionEnabled) {
            select(item == null ? -1 : items.indexOf(item));
        }
    }

    @Nullable
    public ITEM getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    private void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < items.size()) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Shows whether the item at position is the selected one.
     */
    public void bindItem(VH holder, int position) {
        holder.updateSelection(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onClick(View v) {
        if (recyclerView == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }
        Logger.logDebugTagged(getAdapterName(), "select " + position);
        if (selectionEnabled) {
            select(position);
        }
        if (callback != null) {
            callback.onItemSelected(items.get(position));
        }
    }

    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public SelectableViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows or hides the selected look.
         */
        protected void updateSelection(boolean isSelected) {
        }
    }
}
