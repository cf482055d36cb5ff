/*
 * Stand-in for the Xiaomi app store update SDK (not served by any registry): told the result of an
 * update check (status 0 with a response: an update exists).
 */
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
