/*
 * RecyclerView adapter base that shows a single placeholder item when the subclass reports no
 * data. getItemCount recomputes emptyMode on every call, and getItemViewType, createLitViewHolder
 * and bindViewHolder all branch on that flag. They stay consistent because RecyclerView asks for
 * the count before it asks for types and holders. In empty mode position 0 reports type 65535 and
 * is built and bound through the empty hooks; otherwise every call goes to the subclass's item
 * methods.
 */
package com.evteria.live.lit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evteria.live.lit.holder.BaseLitViewHolder;

/**
 * Adapter base that shows a single empty item when there is no data
 */
public abstract class BaseLitAdapter extends RecyclerView.Adapter {
    public final String tag = defaultTag();

    private boolean emptyMode = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts without a check, so every holder the create hooks return must be a
        // BaseLitViewHolder.
        bindViewHolder((BaseLitViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLitViewHolder(parent, viewType);
    }

    protected String defaultTag() {
        return getClass().getSimpleName();
    }

    /*--------------------  Judge the empty, and convert the item to empty view  --------------------*/

    public BaseLitViewHolder createLitViewHolder(ViewGroup parent, int viewType) {
        if (emptyMode) {
            // 65535 is the view type of the empty item
            if (viewType == 65535) {
                return createEmptyViewHolder(parent);
            }

            return null;
        }
        return createItemViewHolder(parent, viewType);
    }

    public void bindViewHolder(BaseLitViewHolder holder, int position) {
        if (emptyMode) {
            bindEmptyView(holder, position);
            return;
        }
        bindItemView(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyMode) {
            return 65535;
        }

        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Example: getCount() of 0 sets emptyMode and reports 1 item; getCount() of 5 clears it
        // and reports 5.
        emptyMode = isEmpty();
        return emptyMode ? 1 : getCount();
    }

    /**
     * Subclasses can override this to show the empty item even when getCount is non-zero; the
     * adapter then reports exactly one item.
     */
    protected boolean isEmpty() {
        return getCount() == 0;
    }

    protected abstract int getItemType(int position);

    protected abstract void bindItemView(BaseLitViewHolder holder, int position);

    protected abstract int getCount();

    protected abstract BaseLitViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract BaseLitViewHolder createEmptyViewHolder(ViewGroup parent);

    protected abstract void bindEmptyView(BaseLitViewHolder holder, int position);
}
