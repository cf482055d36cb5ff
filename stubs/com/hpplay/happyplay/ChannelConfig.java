/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the
 * distribution channel the SDK was built for. This build is the plain SDK one.
 */
package com.hpplay.happyplay;

public class ChannelConfig {
    /** The channel's name, e.g. "tcl" or "letv" for vendor builds. */
    public static String channelName = "sdk";
    /** 1 for vendor (TV) builds, 0 otherwise. */
    public static int channelType = 0;
}
