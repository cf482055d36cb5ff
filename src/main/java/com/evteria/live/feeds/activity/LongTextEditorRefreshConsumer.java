/*
 * Triggers the editor's right-button action whenever an event arrives. The String value is cast
 * but never used, so a non-String item throws ClassCastException.
 */
package com.evteria.live.feeds.activity;

import io.reactivex.functions.Consumer;

class LongTextEditorRefreshConsumer implements Consumer {
    final LongTextEditorActivity activity;

    LongTextEditorRefreshConsumer(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void refresh(String event) {
        this.activity.onRightButtonClick();
    }

    public void accept(Object x) throws Exception {
        refresh((String) x);
    }
}
