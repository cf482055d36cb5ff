/*
 * Opens the pending-feeds screen for a comment row through the adapter's action handler. It passes
 * the feed id, owner id, feed type and a fixed comment sort type of 0 in a map, and does nothing
 * when the adapter has no handler set.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;

import java.util.HashMap;
import java.util.Map;

class CommentReplyClickListener implements View.OnClickListener {
    final FeedsNotifyAdapter owner;
    final FeedsNotifyMessageItem item;

    CommentReplyClickListener(FeedsNotifyAdapter owner, FeedsNotifyMessageItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (owner.actionListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("feeds_id", item.getFeedId());
            map.put("feeds_owner_id", item.getOwnerId());
            map.put("sort_comment_type", 0);
            map.put("extra_type", item.getFeedType());
            // Only for feed type 6, the sender's uid and nickname are written to preferences
            // before openPendingFeeds is called.
            if (item.getFeedType() == 6) {
                PreferenceUtils.put("comment_from_uid", item.getFromUid());
                PreferenceUtils.put("comment_from_nickname", item.getFromUserNickName());
            }
            owner.actionListener.openPendingFeeds(map);
        }
    }
}
