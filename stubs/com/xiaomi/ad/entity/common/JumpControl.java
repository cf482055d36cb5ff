/*
 * Stand-in for the MIUI ad SDK (not served by any registry): how a click on an ad opens its target
 * (mode, callee, auto launch).
 */
package com.xiaomi.ad.entity.common;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.GsonEntityBase;

public class JumpControl extends GsonEntityBase {
    private static final String TAG = "JumpControl";

    @Expose
    private int mode;

    @Expose
    private String callee;

    @Expose
    private int autoLaunch;

    public int getMode() {
        return mode;
    }

    public String getCallee() {
        return callee;
    }

    public int getAutoLaunch() {
        return autoLaunch;
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
