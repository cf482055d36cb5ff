/*
 * Inflates a fixed area of five payment option items and tags each with its PayWay: WeChat,
 * Alipay, Mi wallet, Google wallet and PayPal. The WeChat item is marked as the initial selection.
 */
package com.evteria.live.recharge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;

public class RechargePayAreaView extends LinearLayout {

    RechargePayItemView wechatItem;
    RechargePayItemView aliItem;
    RechargePayItemView miItem;
    RechargePayItemView googleItem;
    RechargePayItemView paypalItem;

    public RechargePayAreaView(Context context) {
        super(context);
        init();
    }

    public RechargePayAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargePayAreaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(this.getContext(), R.layout.recharge_paytype_area, this);
        wechatItem = (RechargePayItemView) findViewById(R.id.pay_wechat);
        aliItem = (RechargePayItemView) findViewById(R.id.pay_ali);
        miItem = (RechargePayItemView) findViewById(R.id.pay_mi);
        googleItem = (RechargePayItemView) findViewById(R.id.pay_google);
        paypalItem = (RechargePayItemView) findViewById(R.id.pay_paypal);
        wechatItem.setPayType(PayWay.WEIXIN);
        aliItem.setPayType(PayWay.ZHIFUBAO);
        miItem.setPayType(PayWay.MIWALLET);
        googleItem.setPayType(PayWay.GOOGLEWALLET);
        paypalItem.setPayType(PayWay.PAYPAL);

        // Only the WeChat item starts selected. This class attaches no listener to the items, so
        // it does not itself track later selection changes.
        wechatItem.setSelected(true);
    }
}
