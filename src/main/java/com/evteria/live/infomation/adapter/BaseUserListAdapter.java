/*
 * Base for user lists laid out as an optional header at position 0, the data items, then one
 * footer slot that is always counted. Subclasses create the holders; this class maps view
 * positions to data indexes, picks view types, binds items, and shows loading or empty text in a
 * separate empty view.
 */
package com.evteria.live.infomation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.infomation.holder.InfoHolder;
import com.evteria.live.infomation.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUserListAdapter extends RecyclerView.Adapter {

    protected List<Object> items = new ArrayList<>();

    protected View headerView;
    protected View footerView;
    protected View emptyView;
    protected boolean emptyEnabled = false;
    /**
     * Used both as a gate for the empty view when a header exists and as part of that view's top
     * padding.
     */
    protected int loadedCount = 0;
    protected int emptyPadding = 0;

    protected ItemClickListener primaryCallback;
    protected ItemClickListener secondaryCallback;

    protected boolean loadingMore = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((InfoHolder) holder, position);
    }

    /**
     * With a header, view position 1 maps to item 0 and the header itself maps to -1.
     */
    protected int toDataIndex(int viewPosition) {
        return headerView != null ? viewPosition - 1 : viewPosition;
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Out-of-range indexes give null, so header and footer positions bind a null item instead of
     * throwing.
     */
    protected Object getItemAt(int dataIndex) {
        if (dataIndex >= 0 && dataIndex < items.size()) {
            return items.get(dataIndex);
        }

        return null;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setEmptyEnabled(boolean enable) {
        emptyEnabled = enable;
    }

    public void setPrimaryCallback(ItemClickListener callback) {
        primaryCallback = callback;
    }

    public void setSecondaryCallback(ItemClickListener callback) {
        secondaryCallback = callback;
    }

    @Override
    public int getItemCount() {
        int headerCount = (headerView != null) ? 1 : 0;
        // The extra one is the footer slot, so a header and 3 items give 5 rows.
        return headerCount + items.size() + 1;
    }

    public void bindHolder(InfoHolder holder, int position) {
        int dataIndex = toDataIndex(position);
        Object listItem = getItemAt(dataIndex);
        holder.bind(listItem);
    }

    @Override
    public int getItemViewType(int position) {
        // 100: header, 101: footer, 102: item
        if (headerView != null && position == 0) {
            return 100;
        }

        int delta = (headerView != null) ? 1 : 0;
        // With a header and 3 items, position 0 is 100, positions 1 to 3 are 102, and position 4
        // is the footer, 101.
        if (position - delta < items.size()) {
            return 102;
        }

        return 101;
    }


    public void setLoadingMore(boolean state) {
        loadingMore = state;
    }

    public void refreshEmptyState() {
        // The two flags differ only in loadingMore, so at most one is true; both need an empty
        // item list and, with a header, a nonzero loadedCount.
        boolean fetching = loadingMore && items.size() == 0 && (headerView == null || loadedCount > 0);
        boolean empty = !loadingMore && items.size() == 0 && (headerView == null || loadedCount > 0);

        if (emptyView != null && emptyEnabled) {
            View loadingView = emptyView.findViewById(R.id.loading);
            TextView emptyText = (TextView) emptyView.findViewById(R.id.empty);

            if (fetching || empty) {
                emptyView.setVisibility(View.VISIBLE);
                if (loadingView != null) {
                    if (fetching) {
                        // Top padding is loadedCount plus emptyPadding, so 40 and 10 give 50.
                        emptyView.setPadding(0, loadedCount + emptyPadding, 0, 0);
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        loadingView.setVisibility(View.INVISIBLE);
                    }
                }

                if (emptyText != null) {
                    if (empty) {
                        emptyView.setPadding(0, loadedCount + emptyPadding, 0, 0);
                        emptyText.setVisibility(View.VISIBLE);
                        emptyText.setText(R.string.empty_tips);
                    } else {
                        emptyText.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }

        }
    }
}
