package com.evteria.live.pay.constant;

import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.PayType;

import java.util.Locale;

/**
 * The ways a recharge can be paid, each with the server's pay type, the name shown in the pay
 * type list and its icon. The enum name is what is stored as the last chosen way.
 */
public enum PayWay {
    WEIXIN(PayType.WEIXIN, "WeChat Pay", R.drawable.login_weixin),
    ZHIFUBAO(PayType.ALIPAY, "Alipay", R.drawable.pay_select_price_normal),
    MIWALLET(PayType.MIWALLET, "Mi Wallet", R.drawable.pay_select_price_normal),
    GOOGLEWALLET(PayType.GO_PLAY, "Google Play", R.drawable.bg_google),
    PAYPAL(PayType.PAYPAL, "PayPal", R.drawable.pay_select_price_normal);

    private final PayType payType;
    private final String name;
    private final int icon;

    PayWay(PayType payType, String name, int icon) {
        this.payType = payType;
        this.name = name;
        this.icon = icon;
    }

    public PayType getPayType() {
        return payType;
    }

    public String getName() {
        return name;
    }

    /**
     * Drawable resource id of the way's icon.
     */
    public int getIcon() {
        return icon;
    }

    /**
     * 面额的价格文字；价格以分为单位，显示为元，例如 600 显示为 "¥6.00"
     */
    public String getGemPriceText(Diamond diamond) {
        if (diamond == null) {
            return "";
        }
        return String.format(Locale.getDefault(), "¥%.2f", diamond.getPrice() / 100f);
    }
}
