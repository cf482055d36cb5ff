/*
 * Callback reporting a click on a feeds notification item and its event type.
 */
package com.evteria.live.adapter;

import com.evteria.live.feeds.data.FeedsNotifyMessageItem;

interface FeedsNotifyItemListener {
    void onItemClick(int eventType, FeedsNotifyMessageItem data);
}
