/*
 * Receives a PK contributor-list response from an RxJava stream and passes its contributors to the
 * owning LinkPKView. Along with them go the session id and anchor flag captured at construction
 * and the view's current result state. Errors are only logged under the "PkMVP" tag, and
 * subscription and completion do nothing.
 */
package com.evteria.live.view;

import com.common.log.Logger;
import com.evteria.live.proto.LivePk.GetPkContributorListRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ContributorObserver implements Observer {
    final LinkPKView mainView;
    final long sessionId;
    final boolean isAnchor;

    ContributorObserver(LinkPKView linkPKView, long id, boolean b) {
        this.mainView = linkPKView;
        this.sessionId = id;
        this.isAnchor = b;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted item is a GetPkContributorListRsp; any other type throws
        // ClassCastException here.
        onContributors((GetPkContributorListRsp) o);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable("PkMVP", throwable);
    }

    @Override
    public void onComplete() {

    }

    public void onContributors(GetPkContributorListRsp getPkContributorListRsp) {
        mainView.showMvpList(sessionId, getPkContributorListRsp.getContributorsList(), isAnchor, mainView.resultState);
    }
}
