/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the cashier's event
 * statistics; reports are accepted and dropped.
 */
package com.xiaomi.gamecenter.ucashier.stats;

public final class PayStatistics {
    private static final PayStatistics INSTANCE = new PayStatistics();

    private PayStatistics() {
    }

    public static PayStatistics getInstance() {
        return INSTANCE;
    }

    public void report(int event) {
    }
}
