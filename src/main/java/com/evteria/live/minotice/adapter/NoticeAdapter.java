/*
 * Holds notice view models and marks each one whose uid appears in the set of followed users. The
 * first setItems call starts a background RelationLoadTask and redraws at once. When the task
 * finishes it fills followUids and calls applyFocus; later setItems calls use the cached set
 * directly. updateFocus keeps the set and the items in step as follow state changes, and every row
 * is a NoticeViewHolder.
 */
package com.evteria.live.minotice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.BaseChannelAdapter;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.minotice.holder.NoticeViewHolder;
import com.evteria.live.minotice.viewmodel.NoticeViewModel;
import com.evteria.live.utils.AsyncTaskUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NoticeAdapter extends BaseChannelAdapter {
    public static final String TAG = "a";

    private List<? extends BaseViewModel> items = new ArrayList<>();

    // user ids loaded from the local relations
    Set<Long> followUids;

    public void setItems(List<? extends BaseViewModel> items) {
        this.items = items;

        refreshFocus();
    }

    private void refreshFocus() {
        // If items are set again before the load finishes, followUids is still null, so another
        // task is started.
        if (followUids == null) {
            loadFollowUids();

            notifyDataSetChanged();
        } else {
            applyFocus();
        }
    }

    private void loadFollowUids() {
        AsyncTaskUtils.executeOnFallbackPool(new RelationLoadTask(this));
    }

    final void applyFocus() {
        // Only turns the flag on: models whose uid is not in the set keep whatever flag they
        // already had. followUids must not be null here.
        for (int i = 0; i < items.size(); i++) {
            BaseViewModel model = items.get(i);
            if (model instanceof NoticeViewModel) {
                if (followUids.contains(((NoticeViewModel) model).getUid())) {
                    ((NoticeViewModel) model).setFocused(true);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void updateFocus(long uid, boolean focused) {
        // Before the set has loaded, a change reaches only the current items, not the set; the set
        // comes from the relation store when the load finishes.
        if (followUids != null) {
            if (focused) {
                followUids.add(uid);
            } else {
                followUids.remove(uid);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            BaseViewModel model = items.get(i);
            if (model instanceof NoticeViewModel) {
                NoticeViewModel thisModel = (NoticeViewModel) model;
                if (uid == thisModel.getUid()) {
                    thisModel.setFocused(focused);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public GenericChannelViewHolder createDataHolder(ViewGroup parent, int viewType) {
        NoticeViewHolder holder = null;
        switch (viewType) {
            // Only type 1 builds a holder, and getDataViewType returns 1 for every position.
            case 1:
                holder = new NoticeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.minotice_list_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void bindDataHolder(GenericChannelViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getDataViewType(int position) {
        return 1;
    }
}
