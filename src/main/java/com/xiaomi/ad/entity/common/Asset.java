/*
 * Holds one ad asset parsed from JSON by Gson: deserialize passes the string and TAG to GsonUtils,
 * which fills the @Expose fields that the getters then return.
 */
package com.xiaomi.ad.entity.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.xiaomi.ad.entity.contract.GsonEntityBase;
import com.xiaomi.ad.entity.util.GsonUtils;

public class Asset extends GsonEntityBase {

    private static final double GSON_CONTENT_VERSION = 1.0;
    private static final String TAG = "Asset";

    /**
     * Private, so instances come from deserialize; Gson can still call it reflectively.
     */
    private Asset() {
    }

    public String getAdPassBack() {
        return adPassBack;
    }

    public void setAdPassBack(String adPassBack) {

    }

    public String getUrl() {
        return url;
    }

    public String getDigest() {
        return digest;
    }

    public String getMaterialType() {
        return materialType;
    }

    @Expose
    private String url;

    @Expose
    private String digest;

    @Expose
    private String materialType;

    /**
     * The JSON key is "ex", not the field name, so payloads must use that key for getAdPassBack to
     * return a value.
     */
    @Expose
    @SerializedName("ex")
    private String adPassBack;

    public static final Asset deserialize(String jsonString) {
        return GsonUtils.fromJsonString(Asset.class, jsonString, TAG);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
