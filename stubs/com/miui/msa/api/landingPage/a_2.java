/*
 * Stand-in for the MIUI ad service client (MSA) landing page API (not served by any registry): a
 * helper under the obfuscated name the code uses (landingPage.a_2); a(...) makes the tracking info
 * of an ad's landing page.
 */
package com.miui.msa.api.landingPage;

import com.miui.systemAdSolution.landingPageV2.task.action.Action;

public final class a_2 {
    private a_2() {
    }

    public static Action.AdTrackInfo a(String configKey, String ex, String ref, String apkChannel, String appClientId,
                                       String appSignature, String nonce) {
        return new Action.AdTrackInfo(configKey, ex, ref, apkChannel, appClientId, appSignature, nonce);
    }
}
