/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): ListPartsResponseHandler:
 * onSuccess gets the ListPartsResult, onFailure the error.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.a.ListPartsResult;

import org.apache.http.Header;

public abstract class ListPartsResponseHandler {
    public abstract void onSuccess(int statusCode, Header[] headers, ListPartsResult result, StringBuffer raw);

    public abstract void onFailure(int statusCode, Ks3Error error, Header[] headers, String response,
                                   Throwable throwable, StringBuffer raw);
}
