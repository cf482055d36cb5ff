/*
 * Sets the shared GiftManager.flag back to false when run.
 */
package com.evteria.live.gift.play;

final class ClearFlagRunnable implements Runnable {
    @Override
    public void run() {
        GiftManager.flag = false;
    }
}
