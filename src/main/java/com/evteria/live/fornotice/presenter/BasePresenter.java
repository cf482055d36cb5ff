/*
 * Holds what every notice presenter shares: the fragment, the view, the service and one
 * load-request slot (mDisposable), with mTag fixed at construction.
 */
package com.evteria.live.fornotice.presenter;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.disposables.Disposable;

public abstract class BasePresenter implements PresenterLifecycle {
    public MyRxFragment mFragment;
    protected final String mTag;

    protected FornoticeService mModel;
    protected Disposable mDisposable;

    FornoticeListView mView;

    public BasePresenter(MyRxFragment fragment, FornoticeListView fornoticeView) {
        this.mView = fornoticeView;
        this.mFragment = fragment;
        // getTag is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set and must not read them.
        this.mTag = getTag();
    }

    protected String getTag() {
        return BasePresenter.class.getSimpleName();
    }
}
