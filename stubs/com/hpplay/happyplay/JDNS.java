/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): its service
 * announcer (DNS-SD). Nothing is announced on the network here; the instance only marks the
 * receiver as set up.
 */
package com.hpplay.happyplay;

public class JDNS {
    private static final JDNS INSTANCE = new JDNS();

    public static JDNS getInstance() {
        return INSTANCE;
    }
}
