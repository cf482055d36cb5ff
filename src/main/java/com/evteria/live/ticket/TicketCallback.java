package com.evteria.live.ticket;

/**
 * callback interface for buy ticket fragment
 */

public interface TicketCallback {

    /**
     * Sent after a successful ticket purchase.
     */
    void onPurchaseSuccess();

    /**
     * Sent when the purchase page is closed.
     */
    void onPurchaseCancelled();
}
