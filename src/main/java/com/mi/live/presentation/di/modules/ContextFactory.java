package com.mi.live.presentation.di.modules;

import android.content.Context;

/**
 * Supplies the Context from an AppModule.
 */
public final class ContextFactory implements a.a.b<Context> {

    private final AppModule module;

    @Override
    public Object b() {
        return provideContext();
    }

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public Context provideContext() {
        return a.a.c.a(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }
}
