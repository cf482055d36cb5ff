/*
 * Adapts CreateFansGroupModule.createPresenter to Dagger's Factory interface. Each get first asks
 * the repository provider for a repository, then has the module build a presenter around it. The
 * factory caches nothing itself; the component wraps it in DoubleCheck for that.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFansGroupPresenterFactory implements Factory<CreateGroupPresenterContract>{

    private final CreateFansGroupModule module;
    private final Provider<GroupManagerRepository> repositoryProvider;

    public CreateFansGroupPresenterFactory(
            CreateFansGroupModule module,
            Provider<GroupManagerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CreateGroupPresenterContract get() {
        // A null from createPresenter stops here with a NullPointerException carrying this
        // message, instead of reaching the injected activity.
        return Preconditions.checkNotNull(
                module.createPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CreateFansGroupPresenterFactory create(
            CreateFansGroupModule module,
            Provider<GroupManagerRepository> repositoryProvider) {
        return new CreateFansGroupPresenterFactory(module, repositoryProvider);
    }
}
