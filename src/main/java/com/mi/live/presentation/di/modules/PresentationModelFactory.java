package com.mi.live.presentation.di.modules;

import com.mi.live.presentation.model.PresentationModel;

/**
 * Supplies a PresentationModel from an AppModule. Every call yields a fresh instance because the
 * module builds a new one each time.
 */
public final class PresentationModelFactory implements a.a.b<PresentationModel> {

    private final AppModule module;

    @Override
    public Object b() {
        return providePresentationModel();
    }

    public PresentationModelFactory(AppModule module) {
        this.module = module;
    }

    public PresentationModel providePresentationModel() {
        return a.a.c.a(module.providePresentationModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresentationModelFactory create(AppModule module) {
        return new PresentationModelFactory(module);
    }
}
