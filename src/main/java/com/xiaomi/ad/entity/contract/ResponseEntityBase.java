/*
 * Carries the status and error message Gson reads from a server response's "status" and "message"
 * keys; only status 0 counts as success.
 */
package com.xiaomi.ad.entity.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of ad server responses that carry a status and an error message.
 */
public abstract class ResponseEntityBase extends GsonEntityBase implements IResponseEntity {

    @Expose
    @SerializedName("message")
    private String errorMessage;

    /**
     * Left at -1, the default is not 0, so isSuccessful reports failure.
     */
    @Expose
    @SerializedName("status")
    private int status = -1;

    @Override
    public final int getStatus() {
        return status;
    }

    @Override
    public final boolean isSuccessful() {
        return status ==0;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

}
