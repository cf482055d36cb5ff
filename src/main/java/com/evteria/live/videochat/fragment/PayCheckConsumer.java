/*
 * Shows what a finished video call cost or earned in VideoChatOrderEvaluationFragment. The
 * fragment's orderType picks the layout. TYPE_GOOD shows the user zone with spent gems and call
 * time; any other type shows the anchor zone with call earnings and gift earnings. The fragment's
 * from value must be non-null, and it decides whether a refund toast appears and how the gift
 * figure is computed.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.VideoChat.PayChatCheckRsp;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.functions.Consumer;

/**
 * @module 视频聊天订单评价
 * Description 显示本次通话的消费或收益
 */

class PayCheckConsumer implements Consumer<PayChatCheckRsp> {
    final VideoChatOrderEvaluationFragment fragment;

    PayCheckConsumer(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PayChatCheckRsp value) throws Exception {
        showPayCheck(value);
    }

    public void showPayCheck(PayChatCheckRsp response) {
        if (VideoChatOrderEvaluationFragment.TYPE_GOOD == fragment.orderType) {
            fragment.userZone.setVisibility(View.VISIBLE);
            fragment.anchorZone.setVisibility(View.GONE);
            fragment.orderTypeText.setText("本次消费");
            fragment.spendText.setText("消费:" + response.getConsumGemCnt() + "金钻");
            fragment.timeText.setText("通话:" + TimeUtils.formatDuration(response.getDuration() * 1000));
            fragment.targetUid = response.getTotalTicket();
            // The refund toast appears only when some gems were refunded and the screen was opened
            // from ChatActivity.
            if (response.getRefunfGemCnt() > 0 && fragment.from.equals("ChatActivity")) {
                ServiceLocator.getToastUtil().showToast("由于主播挂断,系统退回您" + response.getRefunfGemCnt() + "金钻");
            }
        } else {
            fragment.userZone.setVisibility(View.GONE);
            fragment.anchorZone.setVisibility(View.VISIBLE);
            fragment.orderTypeText.setText("本次收益");
            fragment.anchorTimeText.setText("通话:" + TimeUtils.formatDuration(response.getDuration() * 1000));
            fragment.anchorTicketText.setText("视频聊天收益星票：" + response.getConsumGemCnt() + "星票");
            if (fragment.from.equals("message")) {
                // A non-zero orderValue takes priority. For example, orderValue 500 with
                // consumGemCnt 300 shows 200.
                if (fragment.orderValue != 0) {
                    fragment.anchorGiftText.setText("礼物收益星票：" + (fragment.orderValue - response.getConsumGemCnt()) +
                            "星票");
                } else {
                    // Otherwise the difference is shown only when it is not negative. giftTicket
                    // 120 with consumGemCnt 100 shows 20, while giftTicket 80 with consumGemCnt
                    // 100 falls through and shows 80.
                    if ((response.getGiftTicket() - response.getConsumGemCnt()) >= 0) {
                        fragment.anchorGiftText.setText("礼物收益星票：" + (response.getGiftTicket() - response.getConsumGemCnt()) +
                                "星票");
                    } else {
                        fragment.anchorGiftText.setText("礼物收益星票：" + (response.getGiftTicket()) +
                                "星票");
                    }
                }
            } else {
                // Outside the "message" entry point the gift figure is giftTicket unchanged.
                fragment.anchorGiftText.setText("礼物收益星票：" + (response.getGiftTicket()) +
                        "星票");
            }
        }
    }

}
