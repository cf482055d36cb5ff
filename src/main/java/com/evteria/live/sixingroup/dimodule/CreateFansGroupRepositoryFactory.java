/*
 * Adapts CreateFansGroupModule.createRepository to Dagger's Factory interface. Every get calls the
 * module again, so any sharing of repositories comes from the caller's DoubleCheck wrapper.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFansGroupRepositoryFactory implements Factory<GroupManagerRepository> {

    private final CreateFansGroupModule module;

    public CreateFansGroupRepositoryFactory(CreateFansGroupModule module) {
        this.module = module;
    }

    @Override
    public GroupManagerRepository get() {
        // A null repository from the module fails fast here with NullPointerException and this
        // message.
        return Preconditions
                .checkNotNull(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CreateFansGroupRepositoryFactory create(CreateFansGroupModule groupModule) {
        return new CreateFansGroupRepositoryFactory(groupModule);
    }

}
