/*
 * Adapts AppModule.providePresentationModel() to dagger.internal.Factory. get() calls
 * providePresentationModel(), which takes a newly constructed PresentationModel from the module on
 * every call and throws NullPointerException with the fixed message if it were null.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.presentation.model.PresentationModel;

public final class PresentationModelFactory implements dagger.internal.Factory<PresentationModel> {

    private final AppModule module;

    @Override
    public PresentationModel get() {
        return providePresentationModel();
    }

    public PresentationModelFactory(AppModule module) {
        this.module = module;
    }

    public PresentationModel providePresentationModel() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresentationModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresentationModelFactory create(AppModule module) {
        return new PresentationModelFactory(module);
    }
}
