/*
 * Supplies IdentificationPresenter instances for dependency injection through the Dagger Factory
 * interface. Each get() call builds a new presenter with whatever repository the provider returns
 * at that moment, and create() only wraps the provider.
 */
package com.mi.live.presentation.presenters;

import com.mi.live.data.repository.IdentificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationPresenter_Factory implements Factory<IdentificationPresenter> {
    private final Provider<IdentificationRepository> repositoryProvider;

    public IdentificationPresenter_Factory(Provider<IdentificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IdentificationPresenter get() {
        return new IdentificationPresenter(
            repositoryProvider.get());
    }

    public static IdentificationPresenter_Factory create(
        Provider<IdentificationRepository> repositoryProvider) {
        return new IdentificationPresenter_Factory(repositoryProvider);
    }
}
