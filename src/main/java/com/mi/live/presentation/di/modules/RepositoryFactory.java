/*
 * Adapts RepositoryModule.provideRepository() to dagger.internal.Factory. The module constructs a
 * new IdentificationRepository per call, so every get() returns a distinct object, and
 * checkNotNull turns a null return into a NullPointerException.
 */
package com.mi.live.presentation.di.modules;

import com.mi.live.data.repository.IdentificationRepository;

public final class RepositoryFactory implements dagger.internal.Factory<IdentificationRepository> {

    private final RepositoryModule module;

    @Override
    public IdentificationRepository get() {
        return provideRepository();
    }

    public RepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    public IdentificationRepository provideRepository() {
        return dagger.internal.Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryFactory create(RepositoryModule module) {
        return new RepositoryFactory(module);
    }
}
