/*
 * Lists HistoryLive entries in a RecyclerView that has one row type. setData filters an untyped
 * list down to those entries. Each row is bound to its entry together with the shared click
 * listener, whose onItemClick receives the tapped item.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.feeds.ui.ReplayZoneViewHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class ReplayZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "com.evteria.live.feeds.a.f";
    private List<HistoryLive> items = new ArrayList<>();
    protected OnItemClickListener itemClickListener;

    public ReplayZoneAdapter() {
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds a new list holding only the HistoryLive entries, in order, so other objects are
     * dropped and later changes to the caller's list do not show; a null list keeps the current
     * rows.
     */
    public void setData(List<Object> localObjs) {
        if (localObjs != null) {
            List<HistoryLive> localItems = new ArrayList<>();
            for (Object obj : localObjs) {
                if (obj instanceof HistoryLive) {
                    localItems.add((HistoryLive) obj);
                }
            }
            this.items = localItems;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        int count = items.size();
        Logger.logInfo(TAG + " getItemCount count == " + count);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the view type is constant.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Logger.logInfo(TAG + " onCreateViewHolder count == ");
        // Inflates with the application context rather than the parent's context.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.list_replay_zone_item, parent, false);
        return new ReplayZoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // The listener is passed as it stands, so it may still be null when a row is bound.
        if (holder instanceof ReplayZoneViewHolder) {
            ((ReplayZoneViewHolder) holder).bind(items.get(position), itemClickListener);
        }
    }

    //listener
    public interface OnItemClickListener {
        void onItemClick(HistoryLive item);
    }
}
