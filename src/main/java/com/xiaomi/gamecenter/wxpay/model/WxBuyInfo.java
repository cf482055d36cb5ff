/*
 * Carries one purchase request as three strings, an order id, an amount and user info. They are
 * set together by the constructor and can be replaced later through the setters.
 */
package com.xiaomi.gamecenter.wxpay.model;

public class WxBuyInfo {
	private String cpOrderId;
	/**
	 * The amount stays a string; nothing here parses it or checks its range or format.
	 */
	private String amount;
	private String cpUserInfo;

	public WxBuyInfo(String cpOrderId, String amount, String cpUserInfo) {
		this.cpOrderId = cpOrderId;
		this.amount = amount;
		this.cpUserInfo = cpUserInfo;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCpUserInfo() {
		return cpUserInfo;
	}

	public void setCpUserInfo(String cpUserInfo) {
		this.cpUserInfo = cpUserInfo;
	}
}
