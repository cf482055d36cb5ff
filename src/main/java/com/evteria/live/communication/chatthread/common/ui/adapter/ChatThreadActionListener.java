/*
 * Callbacks for row taps and for menu-requested deletes, each given the affected item.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

public interface ChatThreadActionListener {
    void onItemClick(ChatThreadItem item);

    void onItemDelete(ChatThreadItem item);
}
