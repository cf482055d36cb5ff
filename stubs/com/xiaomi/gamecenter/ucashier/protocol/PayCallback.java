/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the steps of the cashier's
 * order protocol as OrderProtocol reports them.
 */
package com.xiaomi.gamecenter.ucashier.protocol;

public interface PayCallback {
    void onCreateOrder(String sessionID, String url);

    void onNetError();

    void onSession(String sessionID);

    void onError(int errorcode);

    void onQuery(String orderStatus);

    void onPay(String sessionID, String url);

    void onVerify(String sessionID);
}
