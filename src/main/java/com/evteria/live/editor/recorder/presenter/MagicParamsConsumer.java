/*
 * Receives the MagicParams loaded in RecordMainPresenter2.onLayoutReady on the main thread. It
 * passes them to buildMenuItems, which uses them to choose which effect buttons appear.
 */
package com.evteria.live.editor.recorder.presenter;

import com.evteria.live.editor.recorder.magic.MagicConfig.MagicParams;

import io.reactivex.functions.Consumer;

class MagicParamsConsumer implements Consumer {
    final RecordMainPresenter2 mainPresenter;

    MagicParamsConsumer(RecordMainPresenter2 mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        applyMagicParams((MagicParams) value);
    }

    public void applyMagicParams(MagicParams value) {
        mainPresenter.buildMenuItems(value);
    }
}
