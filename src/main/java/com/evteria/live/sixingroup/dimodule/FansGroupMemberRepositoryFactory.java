/*
 * Turns FansGroupMemberModule.createRepository into a Factory that makes a new repository on every
 * get. The component's DoubleCheck wrapper is what limits this to one per component.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansGroupMemberRepositoryFactory implements Factory<GroupManagerRepository> {

    private final FansGroupMemberModule module;

    public FansGroupMemberRepositoryFactory(FansGroupMemberModule module){
        this.module = module;
    }

    @Override
    public GroupManagerRepository get() {
        // A null repository fails here with NullPointerException carrying this message.
        return Preconditions
                .checkNotNull(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FansGroupMemberRepositoryFactory create(FansGroupMemberModule memberModule) {
        return new FansGroupMemberRepositoryFactory(memberModule);
    }
}
