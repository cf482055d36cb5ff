/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the base of what the app buys
 * through WeChat pay (OrderPurchase, WithNamePurchase).
 */
package com.xiaomi.gamecenter.wxpay.purchase;

import java.io.Serializable;

public abstract class Purchase implements Serializable {
}
