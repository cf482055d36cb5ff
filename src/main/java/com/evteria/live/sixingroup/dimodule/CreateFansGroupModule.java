/*
 * Supplies the create-group objects: each call makes a fresh GroupManagerRepository, or a
 * CreateGroupPresenter built around whichever repository the caller passes in.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenter;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;

public class CreateFansGroupModule {

    GroupManagerRepository createRepository() {
        return new GroupManagerRepository();
    }

    CreateGroupPresenterContract createPresenter(GroupManagerRepository groupManagerRepository) {
        return new CreateGroupPresenter(groupManagerRepository);
    }
}
