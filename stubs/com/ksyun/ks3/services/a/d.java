/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): ListPartsResponseHandler
 * under the obfuscated name the code uses (services.a.d): a(int,Header[],ListPartsResult,
 * StringBuffer) onSuccess, the other a(...) onFailure.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

public abstract class d {
    public abstract void a(int statusCode, Header[] headers, com.ksyun.ks3.model.a.ListPartsResult result, StringBuffer raw);

    public abstract void a(int statusCode, Ks3Error error, Header[] headers, String response, Throwable throwable,
                           StringBuffer raw);
}
