/*
 * Reads both balances from MyUserInfoManager on every call and caches nothing, so the values are
 * only as fresh as that manager.
 */
package com.evteria.live.recharge.data;

import com.mi.live.data.account.MyUserInfoManager;

/**
 * 钱包余额：充值得到的钻石和返还（赠送）的钻石。
 */
public class WalletInfo {

    public static int getBalance() {
        return MyUserInfoManager.getInstance().getDiamondNum();
    }

    public static int getCashBack() {
        return MyUserInfoManager.getInstance().getVirtualDiamondNum();
    }
}
