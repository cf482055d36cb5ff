/*
 * Receives the Boolean that VFansMemberPresenter.ungagMember emits on the main thread and, only
 * when it is true, calls refreshList on the view; a false result or a cleared weak view reference
 * does nothing.
 */
package com.evteria.live.vfans.moudle.member.management;

import io.reactivex.functions.Consumer;

class CancelGagResultConsumer implements Consumer {
    final VFansMemberPresenter presenter;

    CancelGagResultConsumer(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onCancelGagResult((Boolean)o);
    }

    public void onCancelGagResult(Boolean result) {
        if (result) {
            if (presenter.view != null && presenter.view.get() != null) {
                presenter.view.get().refreshList();
            }
        }
    }
}
