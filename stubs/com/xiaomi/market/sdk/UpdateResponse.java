/*
 * Stand-in for the Xiaomi app store update SDK (not served by any registry): what the store says
 * about a newer version (its version code and the size of the download).
 */
package com.xiaomi.market.sdk;

public class UpdateResponse {
    public int versionCode;
    public long diffSize;
}
