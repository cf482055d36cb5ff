/*
 * Turns FansGroupMemberModule.createPresenter into a Factory. On each get it pulls a repository
 * from the provider and lets the module pick MemberRefreshPresenter or MemberSortPresenter from
 * its isManager flag. The factory keeps no instance, so two gets without a DoubleCheck wrapper
 * would produce two presenters.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.GroupMemberController;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansGroupMemberPresenterFactory implements Factory<GroupMemberController> {
    private final FansGroupMemberModule module;
    private final Provider<GroupManagerRepository> repositoryProvider;

    public FansGroupMemberPresenterFactory(FansGroupMemberModule module,
                                           Provider<GroupManagerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GroupMemberController get() {
        // A null result from the module throws NullPointerException with this message instead of
        // being bound to the fragment.
        return Preconditions.checkNotNull(
                module.createPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FansGroupMemberPresenterFactory create(FansGroupMemberModule fansGroupMemberModule,
                                                         Provider<GroupManagerRepository> repositoryProvider) {
        return new FansGroupMemberPresenterFactory(fansGroupMemberModule, repositoryProvider);
    }
}
