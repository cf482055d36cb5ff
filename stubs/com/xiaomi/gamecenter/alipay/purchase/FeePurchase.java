/*
 * Stand-in for the game-centre pay SDK (not served by any registry): an Alipay purchase of a fee:
 * the app's order id, the amount and the app's own info.
 */
package com.xiaomi.gamecenter.alipay.purchase;

import java.io.Serializable;

public class FeePurchase implements Serializable {
    private String cpOrderId;
    private String feeValue;
    private String cpUserInfo;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getCpUserInfo() {
        return cpUserInfo;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }
}
