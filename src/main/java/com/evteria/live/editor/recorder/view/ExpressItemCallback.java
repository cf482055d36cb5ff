/*
 * Connects sticker taps in the expression menu to the shared effect handler. Adding applies the
 * sticker and removing takes it off. The item name is the handler's current style key, or null
 * once the panel has released the handler.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;

class ExpressItemCallback extends BeautyListenerAdapter {
    final ExpressPanelView owner;

    ExpressItemCallback(ExpressPanelView owner) {
        this.owner = owner;
    }

    @Override
    public void addListener(ExpressionEx bean) {
        owner.beautyManager.applySticker(bean, false);
    }

    @Override
    public void removeListener(ExpressionEx bean) {
        owner.beautyManager.removeSticker(bean, false);
    }

    @Override
    public String getItemName() {
        if (owner.beautyManager != null) {
            return owner.beautyManager.getStyleKey(false);
        }
        return null;
    }
}
