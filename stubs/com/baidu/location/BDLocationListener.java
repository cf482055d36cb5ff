/*
 * Stand-in for the Baidu location SDK (not served by any registry): told each location result.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
