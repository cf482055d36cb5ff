/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): PutObjectResponseHandler,
 * with its callbacks: onTaskStart, onTaskProgress (percent), onTaskSuccess, onTaskFailure,
 * onTaskFinish, onTaskCancel. onFailure(int,Header[],byte[],Throwable) is the plain HTTP failure,
 * passed on as a task failure.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

public abstract class PutObjectResponseHandler {
    public abstract void onTaskStart();

    public abstract void onTaskProgress(double progress);

    public abstract void onTaskSuccess(int statusCode, Header[] headers, StringBuffer response);

    public abstract void onTaskFailure(int statusCode, Ks3Error error, Header[] headers, String response,
                                       Throwable throwable, StringBuffer raw);

    public abstract void onTaskFinish();

    public abstract void onTaskCancel();

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        String response = responseBody == null ? "" : new String(responseBody);
        onTaskFailure(statusCode, new Ks3Error(statusCode, throwable != null ? throwable.getMessage() : response),
                headers, response, throwable, new StringBuffer(response));
    }
}
