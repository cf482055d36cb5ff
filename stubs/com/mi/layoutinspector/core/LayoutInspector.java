/*
 * Stand-in for the layout inspector debug tool (not served by any registry): install() hooks
 * nothing; the inspector is not part of this build.
 */
package com.mi.layoutinspector.core;

import android.app.Application;

public final class LayoutInspector {
    private LayoutInspector() {
    }

    public static void install(Application application) {
    }
}
