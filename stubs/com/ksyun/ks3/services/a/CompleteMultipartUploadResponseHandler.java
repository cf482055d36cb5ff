/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * CompleteMultipartUploadResponseHandler: onSuccess gets the CompleteMultipartUploadResult,
 * onFailure the error.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.a.CompleteMultipartUploadResult;

import org.apache.http.Header;

public abstract class CompleteMultipartUploadResponseHandler {
    public abstract void onSuccess(int statusCode, Header[] headers,
                                   CompleteMultipartUploadResult result, StringBuffer raw);

    public abstract void onFailure(int statusCode, Ks3Error error, Header[] headers, String response,
                                   Throwable throwable, StringBuffer raw);
}
