/*
 * Click listener tied to a floating item and its presenter whose onClick takes no action; setting
 * it on a view makes that view consume taps.
 */
package com.evteria.live.editor.editor.presenter2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final EditorFloatPresenter.ItemController item;
    final EditorFloatPresenter presenter;

    NoOpClickListener(EditorFloatPresenter.ItemController item, EditorFloatPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
