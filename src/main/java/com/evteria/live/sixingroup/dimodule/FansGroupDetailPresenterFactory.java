/*
 * Turns FansGroupDetailModule.createPresenter into a Factory. Each get resolves a repository from
 * the injected provider and then asks the module for a new presenter over it. Memoization is left
 * to the component, which wraps this factory in DoubleCheck.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.FansGroupMemberView2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansGroupDetailPresenterFactory implements Factory<FansGroupMemberView2>{

    private final FansGroupDetailModule module;
    private final Provider<GroupManagerRepository> repositoryProvider;

    public FansGroupDetailPresenterFactory(
            FansGroupDetailModule module,
            Provider<GroupManagerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FansGroupMemberView2 get() {
        // Null from the module becomes a NullPointerException with this message, so the activity
        // never receives a null presenter.
        return Preconditions.checkNotNull(
                module.createPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FansGroupDetailPresenterFactory create(FansGroupDetailModule detailModule, Provider<GroupManagerRepository> repositoryProvider) {
        return new FansGroupDetailPresenterFactory(detailModule, repositoryProvider);
    }
}
