/*
 * Shows the live group list as a column of cover images, one of which has a border marking the
 * selected page. onBindViewHolder draws the border for the row at selectedPosition, then binds
 * that row's image and tap handler. A tap stores the new position and redraws every row, then
 * reports the position to the listener.
 */
package com.evteria.live.livegroup.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.livegroup.LiveGroupFragment;
import com.evteria.live.livegroup.holder.LiveGroupViewHolder;
import com.evteria.live.livegroup.model.LiveGroupItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveGroupAdapter extends RecyclerView.Adapter {

    private String logTag = "LiveGroupRecyclerAdapter";
    /**
     * Starts at 0, so the first row has a border until a position is set.
     */
    private int selectedPosition;

    /**
     * Click handling is a no-op while this is null: the tap neither moves the border nor reports a
     * position.
     */
    LiveGroupFragment.OnPositionChangeListener listener;
    /**
     * Null is treated as an empty list by getItemCount and bindItem.
     */
    List<LiveGroupItem> items;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, int position) {
        LiveGroupViewHolder holder = (LiveGroupViewHolder) holder2;
        updateSelectedState(holder, position);
        bindItem(holder, position);
    }

    /**
     * Both branches are needed because recycled holders keep the visibility from their previous
     * row.
     */
    private void updateSelectedState(LiveGroupViewHolder holder, int position) {
        if (position == selectedPosition) {
            // 当前页则展示加框
            holder.borderImage.setVisibility(View.VISIBLE);
        } else {
            holder.borderImage.setVisibility(View.GONE);
        }
    }

    private void bindItem(LiveGroupViewHolder holder, final int position) {
        if (items != null) {
            LiveGroupItem item = items.get(position);
            // A null entry leaves the recycled holder's margin, image and tap handler as they
            // were.
            if (item == null) return;
            ViewGroup.MarginLayoutParams ivParam = (ViewGroup.MarginLayoutParams) holder.coverImage.getLayoutParams();
            RelativeLayout.LayoutParams borderParams = (RelativeLayout.LayoutParams) holder.borderImage.getLayoutParams();
            // Only the last row of a list with two or more items gets the 5 dp bottom gap. With 3
            // items, position 2 gets it; a single item at position 0 gets 0. The border is aligned
            // to the parent's bottom so it follows the image.
            if (position == items.size() - 1 && items.size() > 1) {
                ivParam.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
                borderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                // Resetting the margin and removing the rule (value 0) undoes the last-row layout
                // when a recycled holder is reused.
                ivParam.bottomMargin = 0;
                borderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            }
            // A cover URL is loaded at 160x160; otherwise the owner's avatar is loaded from the
            // owner id and the avatar value.
            if (item.hasCoverUrl()) {
                AvatarLoader.loadImage(holder.coverImage, AvatarLoader.getImageUrl(item.getCoverUrl(), 1), false, 160, 160);
            } else {
                AvatarLoader.loadAvatar(holder.coverImage, item.getOwnerZuid(), item.getAvatar(), false);
            }
            // throttleFirst keeps the first tap and drops further taps within 300 ms, so a double
            // tap reports one change.
            RxUtils.clicks(holder.coverImage)
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        if (listener != null) {
                            // The selection is stored before the listener runs, so the listener
                            // sees the new position already applied.
                            setSelectedPosition(position);
                            listener.onPositionChange(position);
                        }
                    },throwable-> Logger.logErrorTagged("LiveGroupRecycler", ThrowableUtils.getStackTraceString(throwable)));
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_group_recycler_item, parent, false);
        return new LiveGroupViewHolder(convertView);
    }

    /**
     * Does not redraw by itself; setSelectedPosition, which calls notifyDataSetChanged, will.
     */
    public void setItems(List<LiveGroupItem> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(LiveGroupFragment.OnPositionChangeListener listener) {
        this.listener = listener;
    }
}
