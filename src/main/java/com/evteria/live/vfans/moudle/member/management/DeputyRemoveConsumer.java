/*
 * Receives the sectioned member list that removeDeputyManager emits after a successful demotion
 * and passes it to the view's setMemberList. A null list, or a view already cleared from the
 * presenter's weak reference, is skipped.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.functions.Consumer;

import java.util.List;

class DeputyRemoveConsumer implements Consumer {
    final VFansMemberPresenter presenter;

    DeputyRemoveConsumer(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        refreshList((List<MemberModel>)o);
    }

    public void refreshList(List<MemberModel> models) {
        if (models != null) {
            if (presenter.view != null && presenter.view.get() != null) {
                presenter.view.get().setMemberList(models);
            }
        }
    }
}
