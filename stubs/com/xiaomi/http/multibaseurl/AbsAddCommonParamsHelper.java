/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): adds the parameters every
 * request to the host of a UrlWrap carries (HttpService applies it before signing).
 */
package com.xiaomi.http.multibaseurl;

import android.content.Context;

import okhttp3.Request;

public abstract class AbsAddCommonParamsHelper {
    protected final Context context;

    public AbsAddCommonParamsHelper(Context context) {
        this.context = context;
    }

    public abstract Request add(Request request);
}
