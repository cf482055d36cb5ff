/*
 * Shows a single placeholder row when the data set is empty, and otherwise passes each
 * RecyclerView callback to the four abstract hooks that subclasses implement. The choice between
 * placeholder and data rests on showingEmpty. That flag is refreshed only in getItemCount, so view
 * type, creation and binding all follow the state seen at the last count.
 */
package com.evteria.live.michannel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.EmptyViewHolder;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.viewmodel.EmptyViewModel;

/**
 * 用于处理，list 为空的case
 */

public abstract class BaseChannelAdapter extends RecyclerView.Adapter<GenericChannelViewHolder> {
    /**
     * Written only by getItemCount; when true the adapter reports exactly one row, the
     * placeholder.
     */
    private boolean showingEmpty = false;
    /**
     * Starts with the loading tip text and the empty icon; setEmptyText replaces only the text.
     */
    private EmptyViewModel emptyViewModel = new EmptyViewModel(
            ServiceLocator.getApplication().getResources().getString(R.string.channel_loading_tip),
            R.drawable.home_empty_icon);

    @Override
    public void onBindViewHolder(GenericChannelViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public GenericChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GenericChannelViewHolder createHolder(ViewGroup parent, int viewType) {
        if (showingEmpty) {
            // 65535 is the view type of the empty placeholder
            if (viewType == 65535) {
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                return new EmptyViewHolder(v);
            } else {
                return null;
            }
        }
        return createDataHolder(parent, viewType);
    }

    public void bindItem(GenericChannelViewHolder holder, int position) {
        if (showingEmpty) {
            holder.bind(emptyViewModel);
        } else {
            bindDataHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showingEmpty) {
            return 65535;
        } else {
            return getDataViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: zero data rows give a count of 1 and set showingEmpty, so position 0 gets type
        // 65535 and the placeholder holder.
        showingEmpty = isListEmpty();
        return showingEmpty ? 1 : getDataCount();
    }

    /**
     * Overridable so a subclass can show the placeholder under a rule other than zero data rows.
     */
    protected boolean isListEmpty() {
        return getDataCount() == 0;
    }

    public void setEmptyText(String emptyText) {
        emptyViewModel.setText(emptyText);
        // Refreshes only while the placeholder is visible; otherwise the text is stored and used
        // when the list next becomes empty.
        if (isListEmpty()) {
            notifyDataSetChanged();
        }
    }

    protected abstract int getDataCount();

    protected abstract GenericChannelViewHolder createDataHolder(ViewGroup parent, int viewType);

    protected abstract void bindDataHolder(GenericChannelViewHolder holder, int position);

    protected abstract int getDataViewType(int position);
}
