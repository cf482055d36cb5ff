/*
 * Carries the 3.0 protocol's "ret" code and "message" text that Gson fills in; only ret 0 counts
 * as success.
 */
package com.xiaomi.ad.entity.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base on the response of ad server 3.0 protocol.
 */
public abstract class ResponseEntityBaseV30 extends GsonEntityBase implements IResponseEntityV30 {

    @Expose
    @SerializedName("ret")
    private int ret = -1;

    @Expose
    @SerializedName("message")
    private String errorMessage;

    @Override
    public int getRet() {
        return ret;
    }

    /**
     * Reads the field directly rather than calling getRet, which subclasses may override because
     * it is not final.
     */
    @Override
    public final boolean isSuccessful() {
        return ret == 0;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }


}
