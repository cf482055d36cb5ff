package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.message.VipServiceBarFetcher;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;

import java.util.List;

import io.reactivex.ac;
import io.reactivex.ad;

/**
 * Fetches the VIP customer service tabs and emits the list once, then completes.
 */
class VipTabsSource implements ad<List<VipCustomerServiceTab>> {
    final SingleChatMessageFragment fragment;

    VipTabsSource(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ac<List<VipCustomerServiceTab>> e) throws Exception {
        e.a(VipServiceBarFetcher.getVipCustomerServiceTabs());
        e.a();
    }
}
