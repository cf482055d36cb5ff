/*
 * Receives each page of the joined-group list on the main thread, hands it to the presenter's
 * view, and hides the loading view on success or error. It shares the presenter's firstLoad flag,
 * showing the page with the flag's current value before clearing it.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.common.log.Logger;
import com.mi.live.data.repository.model.GroupInfoResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GroupListObserver implements Observer {
    final GroupListPresenter presenter;

    GroupListObserver(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        onGroupListLoaded((GroupInfoResult) o);
    }

    public void onGroupListLoaded(GroupInfoResult res) {
        presenter.view.hideLoadingView();
        Logger.logWarnTagged(GroupListPresenter.TAG, " getGroupList onNext " + res);
        presenter.view.showGroupPage(res, presenter.firstLoad);
        // Cleared after the page is shown, so after a reset only the first page is shown with
        // true.
        presenter.firstLoad = false;
    }

    @Override
    public void onError(Throwable e) {
        Logger.logWarnTagged(GroupListPresenter.TAG, " getGroupList onError " + e);
        presenter.view.hideLoadingView();
    }

    @Override
    public void onComplete() {
    }
}
