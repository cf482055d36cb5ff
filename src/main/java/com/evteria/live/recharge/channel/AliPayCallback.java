/*
 * Holds the order context captured when a purchase starts, because the SDK callback returns only
 * an order id or an error code. Both outcomes are logged under AliPayChannel's tag, and neither
 * path retries.
 */
package com.evteria.live.recharge.channel;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.RChannel;
import com.xiaomi.gamecenter.alipay.HyAliPay;
import com.xiaomi.gamecenter.alipay.PayResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付结果：成功时发 PayEvent 让服务器确认到账，失败（非取消）时提示充值失败。
 */
class AliPayCallback implements PayResultCallback {
    final AliPayChannel channel;
    final String diamondNum;
    final RChannel channelInfo;
    final String sign;
    final Diamond diamond;

    AliPayCallback(AliPayChannel channel, String diamondNum, RChannel channelInfo, String sign, Diamond diamond) {
        this.channel = channel;
        this.diamondNum = diamondNum;
        this.channelInfo = channelInfo;
        this.sign = sign;
        this.diamond = diamond;
    }

    @Override
    public void onSuccess(String cpOrderId) {
        Logger.logInfoTagged(AliPayChannel.TAG, "alipay success, orderId:" + cpOrderId);
        // Combines the SDK's order id with the stored price (as text), diamond count, channel and
        // sign; the null and false arguments are fixed constants.
        EventBus.getDefault().post(new EventClass.PayEvent(channel.getPayWay(), cpOrderId,
                String.valueOf(diamond.getPrice()), diamondNum, null, false, channelInfo, sign, null));
    }

    @Override
    public void onError(int code, String message) {
        Logger.logInfoTagged(AliPayChannel.TAG, "alipay fail, code:" + code + ", msg:" + message);
        // A user cancel is only logged, with no toast, so backing out of the Alipay page is
        // silent.
        if (code != HyAliPay.PAY_CANCEL) {
            ServiceLocator.getToastUtil().showToast(R.string.recharge_failed);
        }
    }
}
