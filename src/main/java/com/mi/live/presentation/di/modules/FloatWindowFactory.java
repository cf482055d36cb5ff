/*
 * Adapts AppModule.provideFloatWindow() to dagger.internal.Factory. The module builds a new
 * FloatWindowManager on every call, so each get() returns a fresh instance. A null result makes
 * checkNotNull throw NullPointerException.
 */
package com.mi.live.presentation.di.modules;

import com.evteria.live.floatwindow.FloatWindowManager;

public final class FloatWindowFactory implements dagger.internal.Factory<FloatWindowManager> {

    private final AppModule module;

    @Override
    public FloatWindowManager get() {
        return provideFloatWindow();
    }

    public FloatWindowFactory(AppModule module) {
        this.module = module;
    }

    public FloatWindowManager provideFloatWindow() {
        return dagger.internal.Preconditions.checkNotNull(module.provideFloatWindow(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FloatWindowFactory create(AppModule module) {
        return new FloatWindowFactory(module);
    }
}
