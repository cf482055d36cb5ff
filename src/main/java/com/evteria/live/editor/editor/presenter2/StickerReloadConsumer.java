/*
 * Receives the result of StickerPresenter's sticker file re-check on the main thread. It refreshes
 * the panel on success and logs a warning otherwise.
 */
package com.evteria.live.editor.editor.presenter2;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class StickerReloadConsumer implements Consumer {
    final StickerPresenter owner;

    StickerReloadConsumer(StickerPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        this.onReloadResult(((Boolean) value));
    }

    public void onReloadResult(Boolean success) {
        // A null value would throw here when unboxed; the presenter always emits a non-null
        // Boolean.
        if (success) {
            if (owner.view != null) {
                owner.view.refreshStickers();
            }
        } else {
            Logger.logWarnTagged("StickerPresenter", " reload failure");
        }
    }
}
