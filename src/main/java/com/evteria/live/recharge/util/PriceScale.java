/*
 * Divides prices by public, mutable scale factors; with the default of 10, divideByScaleA(250f)
 * returns 25.0.
 */
package com.evteria.live.recharge.util;

public class PriceScale {

    public static int scaleA = 10;
    public static int scaleB = 10;

    public static int scaleC = 10;


    /**
     * Float division, so a scale of 0 gives Infinity or NaN instead of throwing.
     */
    public static float divideByScaleA(float origin) {
        return origin / scaleA;
    }

    public static float divideByScaleB(float origin) {
        return origin / scaleB;
    }
}
