/*
 * Observer for the preference write in WelfareGuidePresenter.onClose. Items and completion are
 * ignored, and only the error message is logged under the presenter's tag.
 */
package com.evteria.live.guide.presenter;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WelfareDismissObserver implements Observer<Object> {

    final WelfareGuidePresenter presenter;

    WelfareDismissObserver(WelfareGuidePresenter p) {

        presenter = p;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {

        Logger.logErrorTagged("WelfareGuidePresenter", e.getMessage());

    }

    @Override
    public void onComplete() {

    }
}
