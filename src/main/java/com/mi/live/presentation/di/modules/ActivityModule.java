/*
 * Holds one activity given at construction and returns it unchanged to ActivityFactory through the
 * package-private getter.
 */
package com.mi.live.presentation.di.modules;

import com.evteria.live.base.BaseAppActivity;

public class ActivityModule {
    private final BaseAppActivity activity;

    public ActivityModule(BaseAppActivity activity) {
        this.activity = activity;
    }

    BaseAppActivity getActivity() {
        return this.activity;
    }
}
