/*
 * Vote-rank list built on BaseUserListAdapter: header and footer positions get wrapper holders,
 * and data rows get rank cells wired to the primary and secondary click callbacks. appendItems
 * grows the list through a copy and redraws every row.
 */
package com.evteria.live.infomation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.infomation.holder.EmptyInfoHolder;
import com.evteria.live.infomation.holder.InfoHolder;
import com.evteria.live.infomation.holder.RankHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class VoteRankAdapter extends BaseUserListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((InfoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public InfoHolder createHolder(ViewGroup container, int viewType) {
        switch (viewType) {
            case 100:
                // Without a header view the break leads on to the rank cell built below.
                if (headerView != null) {
                    return new EmptyInfoHolder(headerView);
                }
                break;
            case 101:
                // The footer view is inflated once and shared by every footer holder; its loading
                // indicator starts hidden.
                if (footerView == null) {
                    footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_footer, container, false);
                    View loading = footerView.findViewById(R.id.loading);
                    loading.setVisibility(View.GONE);
                }
                return new EmptyInfoHolder(footerView);
            case 102:
                View cell = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vote_rank_list_item, container, false);
                RankHolder itemHolder = new RankHolder(cell);
                itemHolder.setItemClickListener(primaryCallback);
                itemHolder.setActionClickListener(secondaryCallback);
        }

        // Reached for item rows and for a header type with no header view; callbacks are fixed at
        // creation, so later setter calls do not reach existing cells.
        View cell = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vote_rank_list_item, container, false);
        RankHolder itemHolder = new RankHolder(cell);
        itemHolder.setItemClickListener(primaryCallback);
        itemHolder.setActionClickListener(secondaryCallback);
        return itemHolder;
    }

    @Override
    public void bindHolder(InfoHolder holder, int position) {
        super.bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public void appendItems(List<Object> data) {
        if (data != null) {
            // The copy leaves the previous list untouched, and null input changes nothing.
            List<Object> newItems = new ArrayList<>(items);
            newItems.addAll(data);
            items = newItems;
            notifyDataSetChanged();
        }
    }
}
