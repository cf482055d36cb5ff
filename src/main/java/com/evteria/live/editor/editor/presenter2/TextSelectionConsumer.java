/*
 * Receives a list of strings for a text item in EditorFloatPresenter. It copies the item's shown
 * text into the controller only under the conditions below.
 */
package com.evteria.live.editor.editor.presenter2;

import io.reactivex.functions.Consumer;

import java.util.List;

class TextSelectionConsumer implements Consumer {
    final EditorFloatPresenter.TextItem owner;

    TextSelectionConsumer(EditorFloatPresenter.TextItem textItem) {
        this.owner = textItem;
    }

    @Override
    public void accept(Object value) {
        this.onTextsSelected(((List) value));
    }

    public void onTextsSelected(List<String> texts) {
        // Items flagged with a saved background are skipped entirely.
        if (this.owner.savedHasBackground) {
            return;
        }

        // A list must hold more than one entry, and this item must be the controller's current
        // one. For example, a size of 1 changes nothing.
        if (texts.size() > 1 && this.owner.controller.getCurrentItem() == this.owner) {
            this.owner.controller.setTextContent(this.owner.view.getText().toString());
        }
    }
}
