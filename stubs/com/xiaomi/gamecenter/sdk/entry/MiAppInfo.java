/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the app id and key the game-
 * centre SDK is initialized with.
 */
package com.xiaomi.gamecenter.sdk.entry;

import java.io.Serializable;

public class MiAppInfo implements Serializable {
    private String appId;
    private String appKey;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
