/*
 * Builds app-wide objects from one Application. The context is the application itself, while each
 * provider call creates a new PresentationModel, WifiModel or FloatWindowManager. Callers that
 * need a single shared instance must cache it themselves.
 */
package com.mi.live.presentation.di.modules;

import android.app.Application;
import android.content.Context;

import com.mi.live.presentation.model.PresentationModel;
import com.evteria.live.floatwindow.FloatWindowManager;
import com.evteria.live.wifi.model.WifiModel;

public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return this.application;
    }

    PresentationModel providePresentationModel() {
        return new PresentationModel();
    }

    WifiModel provideWifiModel() {
        return new WifiModel(application);
    }

    FloatWindowManager provideFloatWindow() {
        return new FloatWindowManager();
    }
}
