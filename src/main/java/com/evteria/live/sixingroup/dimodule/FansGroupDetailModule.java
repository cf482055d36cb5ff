/*
 * Supplies the detail-screen objects: each call makes a new GroupManagerRepository, or a
 * FansGroupDetailPresenter, exposed as FansGroupMemberView2, around the given repository.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.FansGroupDetailPresenter;
import com.evteria.live.sixingroup.presenter.FansGroupMemberView2;

public class FansGroupDetailModule {

    GroupManagerRepository createRepository() {
        return new GroupManagerRepository();
    }

    FansGroupMemberView2 createPresenter(GroupManagerRepository groupManagerRepository) {
        return new FansGroupDetailPresenter(groupManagerRepository);
    }
}
