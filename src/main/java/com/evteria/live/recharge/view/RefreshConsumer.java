/*
 * Rx consumer that calls the fragment's canLoadMore on each emission; the emitted track name is
 * not used.
 */
package com.evteria.live.recharge.view;

import io.reactivex.functions.Consumer;

class RefreshConsumer implements Consumer<String> {
    final QuickRechargeFragment fragment;

    RefreshConsumer(QuickRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String trackName) throws Exception {
        this.refresh(trackName);
    }

    public void refresh(String trackName) {
        this.fragment.canLoadMore();
    }
}
