/*
 * Emits the VIP customer service tabs from VipServiceBarFetcher once, then completes. The fetch
 * runs synchronously inside subscribe on the subscriber's chosen scheduler. A null list reaching
 * onNext is turned into an error by RxJava 2.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.message.VipServiceBarFetcher;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class VipTabsSource implements ObservableOnSubscribe<List<VipCustomerServiceTab>> {
    final SingleChatMessageFragment fragment;

    VipTabsSource(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<List<VipCustomerServiceTab>> e) throws Exception {
        e.onNext(VipServiceBarFetcher.getVipCustomerServiceTabs());
        e.onComplete();
    }
}
