/*
 * Handles a tap on a gift item. It shows or hides the gift's intro tip, passes the tap to the
 * adapter's item listener with the holder's current position, and then reports the click for
 * stats.
 */
package com.evteria.live.gift.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.gift.operation.GiftOperation;
import com.evteria.live.utils.WatchActStatsManager;
import com.evteria.live.video.view.advanced.gift.TipsView;

class GiftItemClickListener implements View.OnClickListener {
    final GiftDisplayAdapter adapter;
    final GiftOperation.GiftItem giftItem;
    /**
     * The holder is kept so the position is read when the tap happens; getAdapterPosition can
     * differ from the bind position, and it returns -1 while an update is pending.
     */
    final RecyclerView.ViewHolder viewHolder;

    GiftItemClickListener(GiftDisplayAdapter adapter, GiftOperation.GiftItem giftItem, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.giftItem = giftItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            Logger.logVerboseTagged(GiftDisplayAdapter.logTag, "giftid=" + giftItem.gift.getGiftId());
            // getShowIntro can be null, so it is checked before unboxing.
            if (giftItem.gift.getShowIntro() != null && giftItem.gift.getShowIntro()) {
                // 显示或者隐藏
                if (TipsView.currentGiftId != giftItem.gift.getGiftId()) {
                    TipsView.instance.showIntroView(giftItem.gift);
                } else {
                    TipsView.instance.removeAll(true);
                }
            } else {
                TipsView.instance.removeAll(true);
            }
            adapter.itemListener.onGiftClicked(viewHolder.itemView, giftItem, viewHolder.getAdapterPosition());
        }
        // The click is reported even when there is no item listener.
        WatchActStatsManager.instance.reportGiftClick(giftItem.gift);
    }
}
