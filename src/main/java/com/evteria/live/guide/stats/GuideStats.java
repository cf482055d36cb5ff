/*
 * Both report methods have empty bodies, so calls to them record nothing.
 */
package com.evteria.live.guide.stats;

public class GuideStats {

    public static void reportShow(String key) {
    }

    public static void reportClick(String key) {
    }
}
