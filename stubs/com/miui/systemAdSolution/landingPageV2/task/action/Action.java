/*
 * Stand-in for the MIUI system ad service client (not served by any registry): one landing page
 * action for the system's landing page service: the landing page's JSON (package, deeplink, H5
 * URL, ...), its options and the ad's tracking info.
 */
package com.miui.systemAdSolution.landingPageV2.task.action;

import android.os.Bundle;

public class Action {
    private final String landingJson;
    private final Bundle options;
    private final AdTrackInfo trackInfo;

    public Action(String landingJson, Bundle options, AdTrackInfo trackInfo) {
        this.landingJson = landingJson;
        this.options = options;
        this.trackInfo = trackInfo;
    }

    public String getLandingJson() {
        return landingJson;
    }

    public Bundle getOptions() {
        return options;
    }

    public AdTrackInfo getTrackInfo() {
        return trackInfo;
    }

    /** What the ad service reports a landing page under. */
    public static class AdTrackInfo {
        public final String configKey;
        public final String ex;
        public final String ref;
        public final String apkChannel;
        public final String appClientId;
        public final String appSignature;
        public final String nonce;

        public AdTrackInfo(String configKey, String ex, String ref, String apkChannel, String appClientId,
                           String appSignature, String nonce) {
            this.configKey = configKey;
            this.ex = ex;
            this.ref = ref;
            this.apkChannel = apkChannel;
            this.appClientId = appClientId;
            this.appSignature = appSignature;
            this.nonce = nonce;
        }
    }
}
