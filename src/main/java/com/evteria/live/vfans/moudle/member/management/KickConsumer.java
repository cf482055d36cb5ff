/*
 * Receives the sectioned list, with kicked members already removed, that kickMembers emits and
 * passes it to the view's setMemberList. A null list, or a view already cleared from the
 * presenter's weak reference, is skipped.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.functions.Consumer;

import java.util.List;

class KickConsumer implements Consumer {
    final VFansMemberPresenter presenter;

    KickConsumer(VFansMemberPresenter presenter) {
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
