/*
 * RxJava error callback for the clip merge started in onRecordConfirm. It logs the throwable and
 * reports code 30002, the same code used when the merge returns false.
 */
package com.evteria.live.editor.recorder.engine;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MergeErrorConsumer implements Consumer {
    final RecordEnginePresenter presenter;

    MergeErrorConsumer(RecordEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        showMergeError((Throwable) o);
    }

    public void showMergeError(Throwable throwable) {
        Logger.logErrorTagged("RecordEnginePresenter","mergeVideo failed, throwable="+throwable);
        if (presenter.callback != null) {
            presenter.callback.dispatch(30002);
        }
    }
}
