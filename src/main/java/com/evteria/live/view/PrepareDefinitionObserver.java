/*
 * Observer that applies each emitted definition index to the owning view, storing it and showing
 * its name from definitionNames. Errors are logged under the owner's TAG.
 */
package com.evteria.live.view;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PrepareDefinitionObserver implements Observer {
    final LivePrepareDefinationView owner;

    PrepareDefinitionObserver(LivePrepareDefinationView view) {
        owner = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        applyDefinition((Integer) value);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(owner.TAG, e);
    }

    @Override
    public void onComplete() {
    }

    public void applyDefinition(Integer definition) {
        // The index must lie within definitionNames or the lookup throws; nothing is saved to
        // preferences or posted here.
        owner.definition = definition;
        owner.setText(owner.definitionNames[owner.definition]);
    }

}
