/*
 * Passes the MagicParams loaded by MainPresenter.onConfirm to applyMagicParams on the main thread.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.editor.recorder.magic.MagicConfig.MagicParams;

import io.reactivex.functions.Consumer;

class MagicParamsConsumer implements Consumer {
    final MainPresenter owner;

    MagicParamsConsumer(MainPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        this.onMagicParams(((MagicParams) value));
    }

    public void onMagicParams(MagicParams params) {
        this.owner.applyMagicParams(params);
    }
}
