/*
 * Records a feed item's measured height on its model just before the item is drawn. When the
 * item's position equals the adapter's other-feeds count, it also posts a footer-height event
 * carrying the adapter's user id.
 */
package com.evteria.live.feeds.adapter;

import android.view.ViewTreeObserver;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;

import org.greenrobot.eventbus.EventBus;

class FooterHeightListener implements ViewTreeObserver.OnPreDrawListener {
    final FeedsListRecyclerAdapter adapter;
    final FeedsViewHolder viewHolder;
    final FeedsInfo model;
    final int position;

    FooterHeightListener(FeedsListRecyclerAdapter adapter, FeedsViewHolder viewHolder, FeedsInfo model, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.model = model;
        this.position = position;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first makes the measurement run once per registration instead of on every
        // frame. Returning true lets the draw proceed.
        viewHolder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        this.model.setViewHeight(this.viewHolder.itemView.getHeight());
        Logger.logInfo("feedList setFooterHeight position=" + this.position + " datasize=" + this.adapter.otherFeeds.size() + " h=" + this.model.getViewHeight() + " uuid=" + this.adapter.userId);
        if (this.position == this.adapter.otherFeeds.size())
            EventBus.getDefault().post(new EventClass.FooterHeightEvent(this.adapter.userId));
        return true;
    }
}
