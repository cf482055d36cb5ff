/*
 * Generic RecyclerView adapter that keeps its own list of items and leaves creation and binding to
 * typed holders. onCreateViewHolder asks the subclass's createHolder for a holder.
 * onBindViewHolder passes the item at that position, plus the shared listener, to the holder's
 * bind.
 */
package com.evteria.live.event.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类，items 对子类可见
 */
public abstract class BaseRecyclerAdapter<
        ITEM extends BaseRecyclerAdapter.ListItem,
        HOLDER extends BaseRecyclerAdapter.ItemHolder, LISTENER>
        extends RecyclerView.Adapter {
    protected LayoutInflater inflater;
    protected ArrayList<ITEM> items = new ArrayList<>(0);
    /**
     * Both sizes start as WRAP_CONTENT unless the one-argument constructor sets the width. This
     * class only stores them, for subclasses to pass on to holders.
     */
    protected int layoutWidth = 0;
    protected int layoutHeight = 0;
    public LISTENER listener;

    public BaseRecyclerAdapter() {
        layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BaseRecyclerAdapter(int layoutWidth) {
        this.layoutWidth = layoutWidth;
        this.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract HOLDER createHolder(int type);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HOLDER) holder, position);
    }

    public HOLDER createItemHolder(ViewGroup parent, int type) {
        // The inflater is created from the first parent's context before createHolder runs, so
        // subclasses can use it inside createHolder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        HOLDER holder = createHolder(type);
        return holder;
    }

    public void bindItem(HOLDER holder, int position) {
        // The holder is cast to HOLDER without a check, and listener stays null until setListener
        // is called.
        holder.bind(items.get(position), listener);
    }

    public void setItems(List<ITEM> items) {
        // Item references are copied into the adapter's own list, so later changes to the caller's
        // list are not seen, and null leaves the list empty. Each call refreshes the whole list.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(LISTENER listener) {
        this.listener = listener;
    }

    public static abstract class ItemHolder<ITEM extends ListItem, LISTENER> extends RecyclerView.ViewHolder {
        public ItemHolder(View view, int width, int height) {
            super(view);
            // Replaces itemView's layout params with the given width and height.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
            itemView.setLayoutParams(params);
        }

        public ItemHolder(View view) {
            super(view);
        }

        public abstract void bind(ITEM data, LISTENER listener);
    }

    public static abstract class ListItem {

    }
}
