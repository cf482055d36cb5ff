/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): UploadPartResponseHandler:
 * onTaskProgress gets the percent of the part sent, onSuccess its PartETag, onFailure the error.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.PartETag;

import org.apache.http.Header;

public abstract class UploadPartResponseHandler {
    public abstract void onTaskProgress(double progress);

    public abstract void onSuccess(int statusCode, Header[] headers, PartETag result, StringBuffer raw);

    public abstract void onFailure(int statusCode, Ks3Error error, Header[] headers, String response,
                                   Throwable throwable, StringBuffer raw);
}
