/*
 * Stand-in for the MIUI ad service client (MSA) landing page API (not served by any registry): the
 * landing page task manager under the obfuscated name the code uses (landingPage.b); a() is the
 * version of the system's landing page service, -1 when there is none.
 */
package com.miui.msa.api.landingPage;

import android.content.Context;

public class b extends LandingPageTaskManager {
    public b(Context context) {
        super(context);
    }

    public int a() {
        return queryStatus();
    }
}
