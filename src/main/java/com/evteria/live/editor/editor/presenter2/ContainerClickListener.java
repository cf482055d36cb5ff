/*
 * Click listener set on the container's root layout; onClick takes no action, so taps on that
 * layout are consumed without any effect.
 */
package com.evteria.live.editor.editor.presenter2;

import android.view.View;

class ContainerClickListener implements View.OnClickListener {
    final EditorContainerPresenter presenter;

    ContainerClickListener(EditorContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
