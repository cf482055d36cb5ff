/*
 * Stand-in for the MIUI ad service client (MSA) landing page API (not served by any registry): one
 * opened landing page: its JSON, options and the listener its progress goes to.
 */
package com.miui.msa.api.landingPage;

import android.os.Bundle;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;

public class LandingPageSession {
    final String landingJson;
    final Bundle options;
    final ILandingPageListener listener;

    public LandingPageSession(String landingJson, Bundle options, ILandingPageListener listener) {
        this.landingJson = landingJson;
        this.options = options;
        this.listener = listener;
    }
}
