/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * CompleteMultipartUploadResponseHandler under the obfuscated name the code uses (services.a.a_2):
 * a(int,Header[],CompleteMultipartUploadResult,StringBuffer) onSuccess, the other a(...)
 * onFailure.
 */
package com.ksyun.ks3.services.a;

import org.apache.http.Header;

public abstract class a_2 {
    public abstract void a(int statusCode, Header[] headers, com.ksyun.ks3.model.a.CompleteMultipartUploadResult result, StringBuffer raw);

    public abstract void a(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String response,
                           Throwable throwable, StringBuffer raw);
}
