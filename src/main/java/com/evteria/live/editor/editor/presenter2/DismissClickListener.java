/*
 * Click listener for a floating editor item: each tap calls removeCurrentItem on the
 * ItemController passed to the constructor, and that controller carries out the removal.
 */
package com.evteria.live.editor.editor.presenter2;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final EditorFloatPresenter.ItemController item;
    final EditorFloatPresenter presenter;

    DismissClickListener(EditorFloatPresenter.ItemController item, EditorFloatPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        this.item.removeCurrentItem();
    }
}
