/*
 * A named handler thread that the presenter's setDraft creates; processMessage is empty, so
 * messages sent to it are received and ignored.
 */
package com.evteria.live.editor.recorder.engine;

import android.os.Message;

import com.mi.milink.sdk.base.CustomHandlerThread;

class EngineHandlerThread extends CustomHandlerThread {
    final RecordEnginePresenter presenter;

    EngineHandlerThread(RecordEnginePresenter presenter, String TAG) {
        super(TAG);
        this.presenter = presenter;
    }

    @Override
    protected void processMessage(Message msg) {

    }
}
