/*
 * Supplies the member-screen repository, plus a presenter whose concrete class depends on the
 * isManager flag set in the constructor.
 */
package com.evteria.live.sixingroup.dimodule;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.presenter.GroupMemberController;
import com.evteria.live.sixingroup.presenter.MemberRefreshPresenter;
import com.evteria.live.sixingroup.presenter.MemberSortPresenter;

public class FansGroupMemberModule {

    private boolean isManager = true;

    public FansGroupMemberModule(boolean isManager){
        this.isManager = isManager;
    }

    GroupManagerRepository createRepository() {
        return new GroupManagerRepository();
    }

    /**
     * Example: new FansGroupMemberModule(true) yields a MemberRefreshPresenter, while false yields
     * a MemberSortPresenter. Both receive the repository passed in.
     */
    GroupMemberController createPresenter(GroupManagerRepository groupManagerRepository) {
        if (isManager)
            return new MemberRefreshPresenter(groupManagerRepository);
        else
            return new MemberSortPresenter(groupManagerRepository);
    }

}
