/*
 * Receives the FastChatOrderModel looked up by CallManager.openGuessChat on the main thread and
 * opens AnchorChatActivity with it; the cast assumes that element type.
 */
package com.evteria.live.call;

import com.evteria.live.videochat.activity.AnchorChatActivity;
import com.evteria.live.videochat.api.FastChatOrderModel;

import io.reactivex.functions.Consumer;

final class AnchorChatConsumer implements Consumer {


    @Override
    public void accept(Object o) throws Exception {
        FastChatOrderModel orderModel = (FastChatOrderModel) o;
        openAnchorChat(orderModel);
    }

    /**
     * 主播聊天组件
     */
    public void openAnchorChat(final FastChatOrderModel orderModel) {
        AnchorChatActivity.launch(orderModel);
    }
}
