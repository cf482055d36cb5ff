/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): PutObjectResponseHandler
 * under the obfuscated name the code uses (services.a.e), with its callbacks under their
 * obfuscated names: d() onTaskStart, a(double) onTaskProgress (percent), a(int,Header[],
 * StringBuffer) onTaskSuccess, a(int,Ks3Error,Header[],String,Throwable,StringBuffer)
 * onTaskFailure, e() onTaskFinish, f() onTaskCancel. a(int,Header[],byte[],Throwable) is the plain
 * HTTP failure (onFailure), passed on as a task failure.
 */
package com.ksyun.ks3.services.a;

import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

public abstract class e {
    public abstract void d();

    public abstract void a(double progress);

    public abstract void a(int statusCode, Header[] headers, StringBuffer response);

    public abstract void a(int statusCode, Ks3Error error, Header[] headers, String response, Throwable throwable,
                           StringBuffer raw);

    public abstract void e();

    public abstract void f();

    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        String response = responseBody == null ? "" : new String(responseBody);
        a(statusCode, new Ks3Error(statusCode, throwable != null ? throwable.getMessage() : response), headers, response,
                throwable, new StringBuffer(response));
    }
}
