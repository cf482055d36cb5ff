/*
 * Unpacks each progress timer tick on the main thread. The first element, the percentage played,
 * goes to onProgress, and the second, the formatted current position, goes to onTitle, in that
 * order.
 */
package com.evteria.live.editor.music.presenter;

import android.util.Pair;

import io.reactivex.functions.Consumer;

class ProgressConsumer implements Consumer {
    final MusicPlayPresenter presenter;

    ProgressConsumer(MusicPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        bindProgress((Pair<Integer, String>) o);
    }

    public void bindProgress(Pair<Integer, String> pair) {
        presenter.callback.onProgress(pair.first);
        presenter.callback.onTitle(pair.second);
    }
}
