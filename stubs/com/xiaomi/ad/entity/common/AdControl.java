/*
 * Stand-in for the MIUI ad SDK (not served by any registry): when an ad may show (start and end
 * time).
 */
package com.xiaomi.ad.entity.common;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.GsonEntityBase;

public class AdControl extends GsonEntityBase {
    private static final String TAG = "AdControl";

    @Expose
    private long startTimeInMills;

    @Expose
    private long endTimeInMills;

    public long getStartTimeInMills() {
        return startTimeInMills;
    }

    public long getEndTimeInMills() {
        return endTimeInMills;
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
