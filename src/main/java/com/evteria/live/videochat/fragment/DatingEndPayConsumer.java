/*
 * Fills the end-of-date summary in DatingEndChatFragment from a pay-check response. It shows the
 * call length, chat income taken from totalTicket and gift income taken from giftTicket.
 */
package com.evteria.live.videochat.fragment;

import com.evteria.live.proto.VideoChat.PayChatCheckRsp;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.functions.Consumer;

/**
 * @module 视频评价页面
 */

class DatingEndPayConsumer implements Consumer<PayChatCheckRsp> {
    final DatingEndChatFragment fragment;

    DatingEndPayConsumer(DatingEndChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PayChatCheckRsp checkRsp) throws Exception {
        showEndStats(checkRsp);
    }

    public void showEndStats(PayChatCheckRsp response) {
        // Duration is multiplied by 1000 before it is formatted with "mm:ss", so a value of 95 is
        // passed on as 95000.
        fragment.videoDuration.setText(TimeUtils.formatTime(response.getDuration() * 1000, "mm:ss"));
        // Concatenating with "" turns the number into text for setText.
        fragment.chatIncome.setText("" + response.getTotalTicket());
        fragment.giftIncome.setText("" + response.getGiftTicket());
    }
}
