/*
 * Receives the (flag, output path) pair produced by ClipVideoPresenter's trim step on the main
 * thread. It logs both values and, when a view is attached, passes the outcome to one of two view
 * callbacks.
 */
package com.evteria.live.editor.editor.presenter2;

import android.util.Pair;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ClipResultConsumer implements Consumer {
    final ClipVideoPresenter owner;

    ClipResultConsumer(ClipVideoPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        this.onClipResult(((Pair) value));
    }

    public void onClipResult(Pair<Boolean, String> result) {
        Logger.logVerboseTagged("ClipVideoPresenter", "clipVideo " + String.valueOf(result.first) + ", outfile=" + result.second);
        if (owner.view != null) {
            // A true flag sends the output file path to view.onError; a false flag sends progress
            // 0 instead.
            if (result.first.booleanValue()) {
                owner.view.onError(result.second);
            } else {
                owner.view.onProgress(0);
            }
        }
    }
}
