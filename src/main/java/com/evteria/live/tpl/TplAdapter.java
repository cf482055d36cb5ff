/*
 * Adapts a list of TplItem models to a RecyclerView, optionally preceded by one fixed-height
 * placeholder row. getItemViewType maps each position to a TplViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder. onBindViewHolder fills each
 * BaseTplViewHolder's statistics fields (page tag, channel id, index, type name and a ChannelParam
 * clone) before handing it the item. The tag, channel and refresh-layout setters take effect only
 * for later creations and binds, because those values are read at those points. An empty list
 * defers to EmptyStateAdapter.
 */
package com.evteria.live.tpl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.adapter.EmptyStateAdapter;
import com.evteria.live.adapter.banner.BannerLiveShowAdapter;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.tpl.model.TplViewType;
import com.evteria.live.tpl.view.BannerViewHolder;
import com.evteria.live.tpl.view.BaseTplViewHolder;
import com.evteria.live.tpl.view.ChannelBannerViewHolder;
import com.evteria.live.tpl.view.ChartLineViewHolder;
import com.evteria.live.tpl.view.DividerViewHolder;
import com.evteria.live.tpl.view.DividerViewHolder2;
import com.evteria.live.tpl.view.FlashBannerViewHolder;
import com.evteria.live.tpl.view.HeadLineViewHolder;
import com.evteria.live.tpl.view.LiveCardViewHolder;
import com.evteria.live.tpl.view.ListBannerViewHolder;
import com.evteria.live.tpl.view.RankBannerViewHolder;
import com.evteria.live.tpl.view.TitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TplAdapter extends EmptyStateAdapter {

    /**
     * Adapter-owned list. replaceItems and appendItems copy elements into it rather than keeping
     * the caller's list.
     */
    private List<TplItem> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Handed only to FlashBannerViewHolder when it is created. Holders that already exist keep
     * whatever value they received.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * While true, adapter position 0 is the placeholder and every data item sits one position
     * later.
     */
    private boolean headerVisible = true;

    private String pageTag;
    /**
     * Both setChannelIdText and setChannelId write this text field, so the last call wins.
     */
    private String channelId;
    private ChannelParam channelParam;

    public TplAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setTag(String tag) {
        pageTag = tag;
    }

    public void setChannelIdText(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelId(long id) {
        channelId = String.valueOf(id);
    }

    /**
     * Mutates the existing ChannelParam when there is one, otherwise creates it. Binding passes
     * ChannelParam.clone(channelParam, 0) to holders rather than this field.
     */
    public void updateChannelParam(long channelId, int style) {
        if (channelParam != null) {
            channelParam.setId(channelId, style);
        } else {
            channelParam = new ChannelParam(channelId, style);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only ChannelBannerViewHolder gets refresh() on recycle. Other holders are left as they
        // are.
        if (holder instanceof ChannelBannerViewHolder) {
            ((ChannelBannerViewHolder) holder).refresh();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType arrives from getItemViewType as an ordinal. Any type without a branch here,
        // such as CHART or the empty-state types, falls through to super.
        if (viewType == TplViewType.TYPE_PLACEHOLDER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_show_placeholder_item, parent, false);
            return new BannerLiveShowAdapter.PlaceholderViewHolder(view);
        }
        if (TplViewType.HEAD_LINE.ordinal() == viewType) {
            return HeadLineViewHolder.create(inflater, parent);
        }
        if (TplViewType.FLASH_BANNER.ordinal() == viewType) {
            // FlashBannerViewHolder is the only holder that receives the refresh layout.
            FlashBannerViewHolder viewHolder = FlashBannerViewHolder.create(inflater, parent);
            viewHolder.setRefreshLayout(refreshLayout);
            return viewHolder;
        }
        if (TplViewType.LIVE_SHOW_BANNER.ordinal() == viewType) {
            return BannerViewHolder.create(inflater, parent);
        }
        if (TplViewType.CHART_LINE.ordinal() == viewType) {
            return ChartLineViewHolder.create(inflater, parent);
        }
        if (TplViewType.RECTANGLE_DIVIDER.ordinal() == viewType) {
            return DividerViewHolder.create(inflater, parent);
        }
        if (TplViewType.LIST_BANNER.ordinal() == viewType) {
            return ListBannerViewHolder.create(inflater, parent);
        }
        if (TplViewType.TITLE.ordinal() == viewType) {
            return TitleViewHolder.create(inflater, parent);
        }
        if (TplViewType.LINE_DIVIDER.ordinal() == viewType) {
            return DividerViewHolder2.create(inflater, parent);
        }
        if (TplViewType.CHANNEL_BANNER.ordinal() == viewType) {
            return ChannelBannerViewHolder.create(inflater, parent);
        }
        if (TplViewType.CHANNEL_LIST_BANNER.ordinal() == viewType) {
            return RankBannerViewHolder.create(inflater, parent);
        }
        if (TplViewType.CARD_BANNER.ordinal() == viewType){
            return LiveCardViewHolder.create(inflater, parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // super.onBindViewHolder runs first for every holder, including placeholder and
        // empty-state holders.
        super.onBindViewHolder(holder, position);
        // May be null when data is empty or the position is out of range. bindData is still called
        // with that null.
        TplItem item = getItem(position);
        if (holder instanceof BannerLiveShowAdapter.PlaceholderViewHolder) {
            applyPlaceholderHeight((BannerLiveShowAdapter.PlaceholderViewHolder) holder);
        } else if (holder instanceof BaseTplViewHolder) {
            BaseTplViewHolder holder2 = (BaseTplViewHolder) holder;
            holder2.statInfo.tag = pageTag;
            holder2.statInfo.channelId = channelId;
            if (item != null) {
                // For example, index 3 becomes the string 3. The type name comes from
                // TplViewType.toString, such as list_banner.
                holder2.statInfo.index = "" + item.getIndex();
                holder2.statInfo.viewType = item.getViewType().toString();
            }
            holder2.statInfo.channelParam = ChannelParam.clone(channelParam, 0);
            holder2.bindData(item, position);
        }
    }

    public void applyPlaceholderHeight(BannerLiveShowAdapter.PlaceholderViewHolder holder) {
        if (holder == null) {
            return;
        }
        // The height comes from a dimension resource and the width matches the parent. The layout
        // params are replaced on every bind.
        int totalHeight = context.getResources().getDimensionPixelSize(
                R.dimen.search_zone_total_height_maintab);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        holder.rootView.setLayoutParams(lp);
    }

    @Override
    protected boolean isDataEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // With no data, the super type is used so the empty-state row is shown instead of the
        // placeholder.
        if (isDataEmpty()) {
            return super.getItemViewType(position);
        }
        // With the header and three items there are positions 0 to 3. Position 0 is the
        // placeholder, and positions 1 to 3 map to items 0 to 2.
        if (headerVisible && position == 0) {
            return TplViewType.TYPE_PLACEHOLDER.ordinal();
        }
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public int getDataCount() {
        // Counts the header row, so three items plus header give 4. With no items but the header
        // on, this still returns 1.
        return items.size() + (headerVisible ? 1 : 0);
    }

    /**
     * Does not notify the adapter. The caller must trigger a refresh for the count and position
     * shift to take effect.
     */
    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
    }

    public TplItem getItem(int position) {
        // Returns null for negative positions, positions at or beyond getItemCount, or an empty
        // list.
        if (position < 0
                || position >= getItemCount()
                || items.isEmpty()) {
            return null;
        }
        // shift past the header placeholder row when it is shown
        int innerPosition = position - (headerVisible ? 1 : 0);
        // onBindViewHolder also calls getItem for the placeholder at position 0. The clamp turns
        // that position -1 into item 0 instead of throwing.
        if (innerPosition < 0) {
            innerPosition = 0;
        }
        return items.get(innerPosition);
    }

    /**
     * Clears, then copies. A null argument leaves the list empty. The whole adapter is refreshed,
     * not a range.
     */
    public void replaceItems(final List<TplItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still triggers a full refresh.
     */
    public void appendItems(final List<TplItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
