/*
 * Exposes AppModule's application context through dagger.internal.Factory. Each get() delegates to
 * provideContext(), which asks the module again and throws NullPointerException with the fixed
 * message if the module returns null.
 */
package com.mi.live.presentation.di.modules;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {

    private final AppModule module;

    @Override
    public Context get() {
        return provideContext();
    }

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public Context provideContext() {
        return dagger.internal.Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }
}
