/*
 * Holds one purchased, not yet consumed Google Play item as two immutable strings: its purchase
 * data and the signature that comes with it.
 */
package com.evteria.live.pay.model;

/**
 * Google Play 上已购买但还没消耗的商品：购买数据（json）和它的签名。
 */
public class UnconsumedPurchase {
    private final String purchaseData;
    private final String signature;

    public UnconsumedPurchase(String purchaseData, String signature) {
        this.purchaseData = purchaseData;
        this.signature = signature;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public String getSignature() {
        return signature;
    }
}
