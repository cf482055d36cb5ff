/*
 * View proxy for the presenter: it exposes the panel's root view, lets the presenter select an
 * item through the adapter and refreshes the whole sticker list.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.editor.adapter.StickerAdapter;

class StickerViewProxyImpl implements StickerPanel.StickerPanelViewProxy {

    final StickerPanel panel;

    StickerViewProxyImpl(StickerPanel panel) {
        this.panel = panel;
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        // Unchecked cast: if the caller asks for the wrong type, the failure happens at the
        // caller.
        return (T) panel.rootView;
    }

    @Override
    public void selectSticker(StickerAdapter.StickerItem item) {
        panel.adapter.selectItem(item);
    }

    @Override
    public void refreshStickers() {
        // Rebinds every row, because no item range is given.
        panel.adapter.notifyDataSetChanged();
    }
}
