/*
 * Stand-in for the MiLink client SDK (not served by any registry): kinds of network.
 */
package com.mi.milink.sdk.base.os.info;

public enum NetworkType {
    NONE, WIFI, MOBILE, ETHERNET, OTHERS
}
