/*
 * Runs when the post-PK delay timer emits. It shows the PK result on the LinkPKView reached
 * through the given PkTimerConsumer, and skips this when the result is already shown.
 */
package com.evteria.live.view;

import io.reactivex.functions.Consumer;

class RestoreConsumer implements Consumer {
    final PkTimerConsumer mainView;

    RestoreConsumer(PkTimerConsumer pkTimerConsumer) {
        this.mainView = pkTimerConsumer;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        onRestore((Long) aLong);
    }

    public void onRestore(Long aLong) throws Exception {
        if (!mainView.mainView.isResultShown()) {
            mainView.mainView.showResult();
        }
    }
}
