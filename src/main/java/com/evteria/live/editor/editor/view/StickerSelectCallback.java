/*
 * Adapter selection callback: when an item differs by reference from the panel's current one, it
 * sends a deselect and then a select to the listener. The deselect carries the newly chosen item,
 * not the previous one.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter.SelectCallback;
import com.evteria.live.editor.editor.adapter.StickerAdapter;

class StickerSelectCallback implements SelectCallback<StickerAdapter.StickerItem> {

    final StickerPanel panel;

    StickerSelectCallback(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(StickerAdapter.StickerItem item) {
        // Re-selecting the current item sends nothing.
        if (panel.selectedSticker != item) {

            panel.listener.onStickerDeselected(item);

            this.panel.selectedSticker = item;
            panel.listener.onStickerSelected(this.panel.selectedSticker);
        }
    }

}
