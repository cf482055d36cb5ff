/*
 * Applies a picked palette color to the text editor panel: the choice is stored on the panel and
 * sent to the listener as a text or background color, depending on the panel's current mode.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.editor.editor.adapter.ColorItemAdapter;
import com.evteria.live.event.presenter.BasePresenter;

class ColorItemSelectListener implements BaseSelectableListAdapter.SelectCallback<ColorItemAdapter.ColorItem> {
    final TextEditorPanel panel;

    ColorItemSelectListener(TextEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(ColorItemAdapter.ColorItem item) {
        // This is a reference comparison, so picking the same item object again sends nothing;
        // only a different item instance updates the panel and notifies the listener.
        if (panel.selectedColor != item) {
            panel.selectedColor = item;
            if (panel.isTextMode) {
                panel.listener.onTextColorChanged(new BasePresenter.EventParams().add(panel.selectedColor.color));
            } else {
                panel.listener.onBackgroundColorChanged(new BasePresenter.EventParams().add(panel.selectedColor.color));
            }
        }
    }
}
