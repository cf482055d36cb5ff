/*
 * Rx consumer that opens the customer service chat screen with ChatMessageActivity each time its
 * stream emits; the emitted track name is not used, and the fragment reference is kept but not
 * read.
 */
package com.evteria.live.recharge.view;

import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;

import io.reactivex.functions.Consumer;

class CustomerServiceConsumer implements Consumer<String> {
    final QuickRechargeFragment fragment;

    CustomerServiceConsumer(QuickRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String trackName) throws Exception {
        this.openCustomerService(trackName);
    }

    public void openCustomerService(String trackName) {
        ChatMessageActivity.open(ChatMessageActivity.DataHolder.createdCustomerDataHolder());
    }
}
