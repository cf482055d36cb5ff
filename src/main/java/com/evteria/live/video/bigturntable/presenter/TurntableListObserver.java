/*
 * Receives the turntable config list and stores it on the presenter. It then tells the callbacks
 * which config matches the selected type and which types are active.
 */
package com.evteria.live.video.bigturntable.presenter;

import com.common.log.Logger;
import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TurntableListObserver implements Observer {
    final BigTurnTablePresenter presenter;

    TurntableListObserver(BigTurnTablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object value) {
        handleList((List<TurnTableConfigModel>) value);
    }

    @Override
    public void onComplete() {


    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logThrowable("BigTurnTablePresenter", throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void handleList(List<TurnTableConfigModel> configModels) {
        // The list replaces presenter.configs before it is read, so it must not be null.
        presenter.configs = configModels;
        for (TurnTableConfigModel configModel : presenter.configs) {
            // Only the first config whose type equals selectedType is loaded; if none match,
            // onLoadSuccess is not called.
            if (configModel.getType() == presenter.selectedType) {
                presenter.callbacks.onLoadSuccess(configModel);
                break;
            }
        }
        for (TurnTableConfigModel configModel : presenter.configs) {
            // Every config with status 1 triggers onTypeChanged in list order, so two such entries
            // produce two calls.
            if (configModel.getStatus() == 1) {
                presenter.callbacks.onTypeChanged(configModel.getType());
            }
        }
    }
}
