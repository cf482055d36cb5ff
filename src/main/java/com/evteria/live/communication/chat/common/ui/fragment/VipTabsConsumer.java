/*
 * Passes the fetched VIP customer service tab list to the fragment's vipMenuBar. accept casts its
 * untyped argument, so the source must emit a List.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;

import java.util.List;

import io.reactivex.functions.Consumer;

class VipTabsConsumer implements Consumer {
    final SingleChatMessageFragment fragment;

    VipTabsConsumer(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object e) throws Exception {
        this.handleTabs((List)e);
    }

    public void handleTabs(List<VipCustomerServiceTab> e) {
        this.fragment.vipMenuBar.setTabs(e);
    }
}
