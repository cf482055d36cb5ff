/*
 * Receives the Boolean that VFansMemberPresenter.gagMember emits on the main thread and, only when
 * it is true, calls refreshList on the view; a false result or a cleared view reference does
 * nothing.
 */
package com.evteria.live.vfans.moudle.member.management;

import io.reactivex.functions.Consumer;

class GagResultConsumer implements Consumer {
    final VFansMemberPresenter presenter;

    GagResultConsumer(VFansMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onGagResult((Boolean)o);
    }

    public void onGagResult(Boolean result) {
        if (result) {
            if (presenter.view != null && presenter.view.get() != null) {
                presenter.view.get().refreshList();
            }
        }
    }
}
