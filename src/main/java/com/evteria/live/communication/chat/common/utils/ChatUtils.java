/*
 * Static helpers for chat item sizing and for checking time gaps between messages.
 */
package com.evteria.live.communication.chat.common.utils;

import com.common.utils.ServiceLocator;

public class ChatUtils {
    /**
     * Grows logarithmically with size up to a cap of 55% of screen width, which is reached at size
     * 60. The result is 0.3 of the cap plus log2(size)/log2(60) of the remaining 0.7. Example with
     * a 1000 px screen: the cap is 550, so size 15 gives 165 + 0.661 × 385 ≈ 419.
     */
    public static int calculateLevel(int size) {
        double minSize = ServiceLocator.getDisplayInfo().getScreenWidth() * 0.550000011920929;
        if (size >= 60) {
            return (int) minSize;
        }
        double basic = 0.3f * minSize;
        double log = Math.log(60) / Math.log(2);
        double add = Math.log(size) / Math.log(2);
        double inc = add / log * minSize * 0.7f;
        return (int) (basic + inc);
    }

    /**
     * True when the two times differ by less than 180000 ms, in either order.
     */
    public static boolean isWithinThreeMinutes(long lastTime, long currentTime) {
        final long lastTimeVar = 3 * 60 * 1000;//3分钟

        long time = lastTime - currentTime;

        if (time < 0) {
            time = -time;
        }

        if (time < lastTimeVar) {
            return true;
        } else {
            return false;
        }
    }
}
