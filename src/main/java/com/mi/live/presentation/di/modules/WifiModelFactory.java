/*
 * Adapts AppModule.provideWifiModel() to dagger.internal.Factory. Each get() builds a new
 * WifiModel from the module's Application and throws NullPointerException with the fixed message
 * if the module returned null.
 */
package com.mi.live.presentation.di.modules;

import com.evteria.live.wifi.model.WifiModel;

public final class WifiModelFactory implements dagger.internal.Factory<WifiModel> {

    private final AppModule module;

    @Override
    public WifiModel get() {
        return provideWifiModel();
    }

    public WifiModelFactory(AppModule module) {
        this.module = module;
    }

    public WifiModel provideWifiModel() {
        return dagger.internal.Preconditions.checkNotNull(module.provideWifiModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WifiModelFactory create(AppModule module) {
        return new WifiModelFactory(module);
    }
}
