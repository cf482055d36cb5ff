/*
 * Main-thread consumer of the position poll. A position at or past editorData's effective duration
 * seeks back to the start time, and any other position is dispatched to the controller as code
 * 40002 with the time as its parameter.
 */
package com.evteria.live.editor.editor;

import com.common.log.Logger;
import com.evteria.live.event.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

class PlayTimeConsumer implements Consumer {
    final EditorFragment fragment;

    PlayTimeConsumer(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object time) throws Exception {
        onPlayTime((Long) time);
    }

    public void onPlayTime(Long time) {
        Logger.logWarnTagged("EditorFragment", "call currentTs1 = " + time);
        if (time >= this.fragment.editorData.getEffectiveDuration()) {
            // Goes through the guarded seekTo, so nothing happens while an earlier seek is
            // pending.
            this.fragment.seekTo(this.fragment.editorData.getStartTime());
        } else {
            this.fragment.editorController.dispatch(40002, new BasePresenter.EventParams().add(time));
        }
    }
}
