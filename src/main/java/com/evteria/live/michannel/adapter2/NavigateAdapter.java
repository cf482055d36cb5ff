/*
 * Shows channel navigation entries as a row of icon cards. setItems stores the list and refreshes
 * the view, and onCreateViewHolder inflates one card layout per row. bindItem then sizes each
 * card, loads its icon, sets its title and alert badge, and attaches an ItemClickListener. Clicks
 * reach the registered OnItemClickListener with the bound position.
 */
package com.evteria.live.michannel.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewholder.ChannelItemViewHolder;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import java.util.List;

public class NavigateAdapter extends RecyclerView.Adapter<ChannelItemViewHolder> {

    /**
     * Null until setItems is called; getItemCount reports 0 while it is null, so bindItem is never
     * reached with a null list.
     */
    private List<ChannelNavigateViewModel.NavigateItem> items;

    /**
     * Package-private so ItemClickListener can read it at click time; a listener set after binding
     * still takes effect, and null makes clicks do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(ChannelItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ChannelItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list by reference and redraws every row; a null list empties the view.
     */
    public void setItems(List<ChannelNavigateViewModel.NavigateItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself;
     * viewType is ignored since there is only one layout.
     */
    public ChannelItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.michannel_more_card_single_item, parent, false);
        ChannelItemViewHolder viewHolder = new ChannelItemViewHolder(view);
        return viewHolder;
    }

    public void bindItem(ChannelItemViewHolder holder, int position) {
        //设置宽度
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Width comes from the shorter screen side, so it does not change with orientation. With
        // more than four items each card gets 2/9 of that side, otherwise 1/4; for a 1080 px side
        // that is 1080*2/9 = 240 px or 1080/4 = 270 px. Multiplying before dividing keeps integer
        // precision.
        if (items.size() > 4) {
            layoutParams.width = Math.min(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight()) * 2 / 9;
        } else {
            layoutParams.width = Math.min(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight()) / 4;
        }

        // Requests the icon decoded at 68.7 dp square and scaled center-inside.
        FrescoImageLoader.loadImage(holder.icon, RequestFactory.fromUrl(items.get(position).getIconUrl())
                .withWidth(ServiceLocator.getDisplayInfo().dpToPx(68.7f))
                .withHeight(ServiceLocator.getDisplayInfo().dpToPx(68.7f))
                .withActualScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .build());
        holder.title.setText(items.get(position).getText());

        // A new listener is made on each bind, so a recycled view reports the position it is now
        // bound to.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        int alertNum = items.get(position).getAlertNum();
        // Visibility is set on both branches because recycled holders keep the previous row's
        // state; counts above 99 show as 99+, so 150 displays 99+ and 7 displays 7.
        if(alertNum <= 0){
            holder.alertNum.setVisibility(View.GONE);
        }else{
            holder.alertNum.setVisibility(View.VISIBLE);

            String alertNumText;
            if(alertNum > 99){
                alertNumText = "99+";
            }else{
                alertNumText = String.valueOf(alertNum);
            }
            holder.alertNum.setText(alertNumText);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
