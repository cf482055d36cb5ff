/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): signs each request sent to
 * the host of a UrlWrap (HttpService applies it after the common parameters).
 */
package com.xiaomi.http.multibaseurl;

import okhttp3.Request;

public abstract class AbsSignParamsHelper {
    public abstract Request sign(Request request);
}
