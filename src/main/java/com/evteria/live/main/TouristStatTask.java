/*
 * Runnable that records a tourist-mainpage statistics event with value 1, only when the user is a
 * tourist.
 */
package com.evteria.live.main;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.utils.AppCommonUtils;

final class TouristStatTask implements Runnable {
    @Override
    public void run() {
        if (AppCommonUtils.isTourist()) {
            StatisticsManager.getInstance().recordEvent("tourist-mainpage", "1");
        }
    }
}
