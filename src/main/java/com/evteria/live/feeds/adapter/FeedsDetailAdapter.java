/*
 * Supplies a RecyclerView with the FeedItem rows of a feed's detail screen. Each item's getType
 * picks the view type, and the view type picks a layout and a holder. A bound holder receives its
 * item together with the one comment action listener kept here. setDataSource swaps the whole list
 * and redraws every row.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.feeds.ui.FeedsCommentHeaderHolder;
import com.evteria.live.feeds.ui.FeedsDetailCommentHolder;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FeedsDetailCommentView;

import java.util.ArrayList;
import java.util.List;

public class FeedsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "com.evteria.live.feeds.a.e";

    /**
     * Starts empty rather than null, so counts and type lookups work before any data arrives.
     */
    private List<FeedItem> dataSource = new ArrayList<>();

    private FeedsDetailCommentView.CommentActionListener listener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear
     * after the next refresh; a null list is ignored and the old rows stay.
     */
    public void setDataSource(List<FeedItem> dataSource) {
        if (dataSource != null) {
            this.dataSource = dataSource;
            Logger.logInfo(TAG + " setDataSource count == " + this.toString() + "  " + this.dataSource.toString() + dataSource.size());
            notifyDataSetChanged();
        }
    }

    public void setListener(FeedsDetailCommentView.CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (dataSource == null) {
            return 0;
        }
        int count = dataSource.size();
        Logger.logInfo(TAG + " getItemCount count == " + this.toString() + "  " + this.dataSource.toString() + count);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list report type 3 instead of throwing.
        if (position >= 0 && position < dataSource.size()) {
            return dataSource.get(position).getType();
        }
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Types 0 and 1 share the header layout and holder; type 2 gets the comment layout and
        // holder.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_hot_lable_view_holder, parent, false);
                holder = new FeedsCommentHeaderHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_hot_lable_view_holder, parent, false);
                holder = new FeedsCommentHeaderHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_comment_view_holder, parent, false);
                holder = new FeedsDetailCommentHolder(view);
                break;
            // Any other type is only logged.
            default:
                Logger.logInfo(TAG + " onCreateViewHolder viewType : " + viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // Only holders derived from FeedsDetailViewHolder receive the item and listener; any other
        // holder keeps its layout as inflated.
        if (holder instanceof FeedsDetailViewHolder) {
            ((FeedsDetailViewHolder) holder).bind(dataSource.get(position), listener);
        }
    }

    //sub view holder base
    public abstract static class FeedsDetailViewHolder extends RecyclerView.ViewHolder {
        public FeedsDetailViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty here, so a subclass that does not override it shows its inflated layout unchanged.
         */
        public void bind(FeedItem feedItem, FeedsDetailCommentView.CommentActionListener listener) {
        }
    }
}
