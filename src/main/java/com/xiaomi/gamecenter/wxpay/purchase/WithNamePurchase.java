/*
 * Extends Purchase with a charge code, a purchase name and a fee value, all plain strings with no
 * validation. The name and fee stay null until they are set.
 */
package com.xiaomi.gamecenter.wxpay.purchase;

public class WithNamePurchase extends Purchase {
	
    /**
     * Starts as "0101" for every new instance unless setChargeCode replaces it.
     */
    private String chargeCode = "0101";
    private String purchaseName;
    private String feeValue;

    public String getChargeCode() {
		return chargeCode;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}

	public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

}
