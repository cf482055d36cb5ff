/*
 * Extends Purchase with an order id, a fee value and a display name. All three are plain strings,
 * null until set, and nothing here validates them or checks that they agree.
 */
package com.xiaomi.gamecenter.wxpay.purchase;

public class OrderPurchase extends Purchase {
	
    private String miOrderId;
    private String feeValue;
    private String displayName;

    public String getMiOrderId() {
        return miOrderId;
    }

    public void setMiOrderId(String miOrderId) {
        this.miOrderId = miOrderId;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
