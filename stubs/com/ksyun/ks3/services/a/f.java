/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): UploadPartResponseHandler
 * under the obfuscated name the code uses (services.a.f): a(double) onTaskProgress (percent of the
 * part), a(int,Header[],PartETag,StringBuffer) onSuccess, the other a(...) onFailure.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

public abstract class f {
    public abstract void a(double progress);

    public abstract void a(int statusCode, Header[] headers, com.ksyun.ks3.model.PartETag result, StringBuffer raw);

    public abstract void a(int statusCode, Ks3Error error, Header[] headers, String response, Throwable throwable,
                           StringBuffer raw);
}
