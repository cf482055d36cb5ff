/*
 * Adds nothing to FileProvider; it only gives the app a provider class of its own.
 */
package com.evteria.live.main.update;

import android.support.v4.content.FileProvider;

public class SelfUpdateProvider extends FileProvider {
    public SelfUpdateProvider() {
        super();
    }
}
