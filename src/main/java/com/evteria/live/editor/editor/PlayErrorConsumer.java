/*
 * Error consumer for EditorFragment's one-second position poll: it logs the throwable. An error
 * ends an RxJava subscription, so the poll stops, and nothing here restarts it.
 */
package com.evteria.live.editor.editor;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class PlayErrorConsumer implements Consumer {

    final EditorFragment fragment;

    PlayErrorConsumer(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        Logger.logErrorTagged("EditorFragment", "error = " + throwable);
    }
}
