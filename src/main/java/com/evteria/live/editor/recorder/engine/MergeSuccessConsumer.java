/*
 * RxJava success callback for the clip merge. It receives a pair of the concat result and the
 * output path, points the editor at the merged file on success, and reports 30001 or 30002.
 */
package com.evteria.live.editor.recorder.engine;

import android.support.v4.util.Pair;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MergeSuccessConsumer implements Consumer {
    final RecordEnginePresenter presenter;

    MergeSuccessConsumer(RecordEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast is unchecked; the merge stream emits a Pair of Boolean and String.
        showMergeResult((Pair<Boolean, String>) o);
    }


    public void showMergeResult(Pair<Boolean, String> pair) {
        Logger.logVerboseTagged("RecordEnginePresenter","mergeVideo "+pair.first+", outfile="+pair.second);
        if (pair.first) {
            presenter.editor.setVideoPath(pair.second); // Update merged video path to editor
        }
        if (presenter.callback != null) {
            if (pair.first) {
                presenter.callback.dispatch(30001);
            } else {
                presenter.callback.dispatch(30002);
            }
        }
    }

}
