/*
 * RecyclerView adapter for the gift picker, using one view type with a landscape or a portrait
 * item view. Binding marks the selected gift, records gifts that have a tip URL in a shared static
 * set, and attaches a click listener only to clickable or valid gifts. The list is replaced as a
 * whole by setGiftItems or one slot at a time by updateGiftAt.
 */
package com.evteria.live.gift.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.gift.adapter2.GiftDisplayViewHolder;
import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.gift.view.GiftDisPlayItemLandView;
import com.evteria.live.gift.view.GiftDisPlayItemView;
import com.evteria.live.main.R;
import com.evteria.live.proto.GiftWireError.GiftProto;
import com.evteria.live.utils.RecyclerExposureTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GiftDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks the host supplies for the selected gift, whether items are clickable, which gift
     * ids are valid, and click handling.
     */
    public interface GiftItemListener {
        GiftProto.UserExtInfo getUserExtInfo();

        void onGiftClicked(View itemView, GiftOperation.GiftItem giftItem, int pos);

        int getSelectedGiftId();

        boolean isClickable();

        Set getValidGiftIds();
    }

    public static String logTag = "GiftDisplayRecycleViewAdapter";

    /**
     * The adapter owns this list: setGiftItems copies into it, while getGiftItems returns the live
     * list, so changes made through it send no notify.
     */
    private List<GiftOperation.GiftItem> giftItems = new ArrayList<>();
    private boolean landscape;
    GiftItemListener itemListener;
    private RecyclerExposureTracker userInfoProvider;

    public GiftDisplayAdapter(Context context, boolean landscape, GiftItemListener itemListener, RecyclerExposureTracker userInfoProvider) {
        this.landscape = landscape;
        this.itemListener = itemListener;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item uses the same type, so landscape or portrait depends only on the flag passed
        // to the constructor.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (landscape) {
            // Landscape items get no explicit layout params here.
            GiftDisPlayItemLandView itemView = new GiftDisPlayItemLandView(parent.getContext());
            itemView.setGiftItemListener(itemListener);

            return new GiftDisplayViewHolder(itemView);
        } else {
            GiftDisPlayItemView itemView = new GiftDisPlayItemView(parent.getContext());
            // Portrait cells are a quarter of the screen wide and 1.1 times that tall: on a
            // 1080-pixel screen, 270 by 297.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth() / 4, (int) (ServiceLocator.getDisplayInfo().getScreenWidth() / 4 * 1.1f)));
            itemView.setGiftItemListener(itemListener);

            return new GiftDisplayViewHolder(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logger.logWarnTagged(logTag, "onBindViewHolder");
        GiftOperation.GiftItem giftItem = giftItems.get(position);
        if (holder instanceof GiftDisplayViewHolder) {
            ((GiftDisplayViewHolder) holder).view.setDataSource(giftItem);
            // A gift id with a non-empty tip URL is added to the shared tipGiftIds only once,
            // however often it is bound.
            if (!TextUtils.isEmpty(giftItem.gift.getTipUrl()) && !GiftOperation.GiftItem.tipGiftIds.contains(giftItem.gift.getGiftId())) {
                GiftOperation.GiftItem.tipGiftIds.add(giftItem.gift.getGiftId());
            }
            if (itemListener != null) {
                // Held views are reused, so the background is cleared on every item that is not
                // the selected one; otherwise an old highlight would remain.
                if (itemListener.getSelectedGiftId() == giftItem.gift.getGiftId()) {
                    ((GiftDisplayViewHolder) holder).view.setBackgroundResource(R.drawable.giftmall_item_bg);
                    ((GiftDisplayViewHolder) holder).view.onSelected();
                } else {
                    ((GiftDisplayViewHolder) holder).view.setBackgroundResource(0);
                }
            }
        }
        // A click listener is attached when items are clickable, when the gift id is in the valid
        // set, or when it equals -10000 or -10001. Otherwise it is removed, so a reused holder
        // does not keep an old listener.
        if (itemListener.isClickable() || (itemListener.getValidGiftIds().contains(giftItem.gift.getGiftId()) || giftItem.gift.getGiftId() == -10000 || giftItem.gift.getGiftId() == -10001)) {
            holder.itemView.setOnClickListener(new GiftItemClickListener(this, giftItem, holder));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return giftItems == null ? 0 : giftItems.size();
    }

    public void setGiftItems(List<GiftOperation.GiftItem> resGiftItems) {
        giftItems.clear();
        giftItems.addAll(resGiftItems);
        // All bound items are redrawn.
        notifyDataSetChanged();
    }

    public void updateGiftAt(GiftOperation.GiftItem gift, int position) {
        // A null item, a null gift or a position out of range is ignored; with 8 items, position 8
        // changes nothing.
        if (gift == null || gift.gift == null) {
            return;
        }
        if (position < 0 || position >= giftItems.size()) {
            return;
        }
        giftItems.set(position, gift);
        notifyItemChanged(position);
    }

    public List<GiftOperation.GiftItem> getGiftItems() {
        return giftItems;
    }
}
