package com.evteria.live.income.model;

import android.text.TextUtils;

import com.evteria.live.proto.Pay.PaypalPay;
import com.evteria.live.proto.Pay.WeixinPay;

/**
 * A withdrawal account bound to the user (WeChat or PayPal): the account name, its avatar and
 * its verification state. Carried by EventClass.IncomeEvent after a bind succeeds.
 */
public class IncomeInfo {
    public String account;
    public String avatar;
    public int verificationState;

    public IncomeInfo(String account, String avatar, int verificationState) {
        this.account = account;
        this.avatar = avatar;
        this.verificationState = verificationState;
    }

    public static IncomeInfo from(WeixinPay wxpay) {
        return new IncomeInfo(wxpay.getUserName(), wxpay.getHeadimgurl(), wxpay.getVertification());
    }

    public static IncomeInfo from(PaypalPay paypal) {
        return new IncomeInfo(paypal.getAccount(), null, paypal.getVertification());
    }

    public String getAccount() {
        return account;
    }

    public int getVerificationState() {
        return verificationState;
    }

    /**
     * The binding can be used as it is only when it has an account and is verified (states 2
     * and 3, as the PayPal withdraw path checks).
     */
    public boolean needRebind() {
        return TextUtils.isEmpty(account) || verificationState < 2 || verificationState > 3;
    }
}
