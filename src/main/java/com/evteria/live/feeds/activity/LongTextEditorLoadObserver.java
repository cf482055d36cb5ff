/*
 * Receives the editor models read back from a saved file and hands them to the adapter. A null
 * list, or one with fewer than three models, is ignored, and the adapter keeps its current models.
 * Errors and completion are dropped silently.
 */
package com.evteria.live.feeds.activity;

import com.common.log.Logger;
import com.evteria.live.feeds.model.BaseEditorItemModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LongTextEditorLoadObserver implements Observer<List<BaseEditorItemModel>> {
    final LongTextEditorActivity activity;

    LongTextEditorLoadObserver(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onModelListLoaded(List<BaseEditorItemModel> event) {
        Logger.logInfoTagged(this.activity.TAG, " loadModelListFromFile onNext modelList");
        if (event != null && event.size() >= 3) {
            this.activity.mEditorAdapter.setModels(event);
        }
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(List<BaseEditorItemModel> models) {
        onModelListLoaded(models);
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
