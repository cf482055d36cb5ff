/*
 * Handles taps on a like row. Items of type 2 or 3 open the short-video detail route with the feed
 * id, whatever the adapter's state. Other types ask the adapter's action handler to open the
 * comment message screen with the feed id, owner id and feed type.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;

import java.util.HashMap;
import java.util.Map;

class FeedItemClickListener implements View.OnClickListener {
    final FeedsNotifyAdapter owner;
    final FeedsNotifyMessageItem item;

    FeedItemClickListener(FeedsNotifyAdapter owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.getType() == 2
                || item.getType() == 3) {
            ARouter.getInstance().build("/shortVideo/short_video_detail")
                    .withString("feedsId", item.getFeedId())
                    .navigation(view.getContext());
        } else if (owner.actionListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("feeds_id", item.getFeedId());
            map.put("feeds_owner_id", item.getOwnerId());
            map.put("extra_type", item.getFeedType());
            owner.actionListener.openCommentMessage(map);
        }
    }
}
