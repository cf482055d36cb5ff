/*
 * Presenter-facing view for BaseEditorPanel. setItems hands the list straight to the panel's
 * adapter, and findView returns the panel's root view, cast without a check to the type the caller
 * asks for.
 */
package com.evteria.live.editor.component.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;

import java.util.List;

class PanelViewProxy implements BaseEditorPanel.PanelView {
    final BaseEditorPanel panel;

    PanelViewProxy(BaseEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void setItems(List<EditorBtnItem> items) {
        this.panel.adapter.setItems(items);
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        return (T) this.panel.rootView;
    }
}
