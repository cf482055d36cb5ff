/*
 * Carries the calling package name parsed from JSON; deserialize hands the string and TAG to
 * GsonUtils, which fills the single @Expose field.
 */
package com.xiaomi.ad.entity.common;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

public class Parameter extends GsonEntityBase {

    private static final double GSON_CONTENT_VERSION = 1.0;
    private static final String TAG = "Parameter";

    public String getCallPackageName() {
        return callPackageName;
    }

    @Expose
    private String callPackageName;

    public static final Parameter deserialize(String jsonString) {
        return GsonUtils.fromJsonString(Parameter.class, jsonString, TAG);
    }

    /**
     * Returns the same TAG constant that deserialize passes to GsonUtils.
     */
    @Override
    protected String getTag() {
        return TAG;
    }
}
