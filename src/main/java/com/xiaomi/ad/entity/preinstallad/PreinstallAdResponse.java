/*
 * Parses a 3.0-protocol preinstall response, typed on PreinstallInfo through
 * AdResponseEntityBaseV30, and adds one integer code field.
 */
package com.xiaomi.ad.entity.preinstallad;

import com.google.gson.annotations.Expose;
import com.xiaomi.ad.entity.contract.AdResponseEntityBaseV30;
import com.xiaomi.ad.entity.util.GsonUtils;

/**
 * Remote custom preinstall entity.
 */
public class PreinstallAdResponse extends AdResponseEntityBaseV30<PreinstallInfo> {

    private static final String TAG = "PreinstallAdResponse";

    private static final double GSON_CONTENT_VERSION = 1.0;

    /**
     * Stays 0 when the JSON has no "code" key, since Gson leaves an unset int field at its
     * default.
     */
    @Expose
    private int code;

    public int getCode() {
        return code;
    }

    public static final PreinstallAdResponse deserialize(String json) {
        return GsonUtils.fromJsonString(PreinstallAdResponse.class, json, TAG);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

}
