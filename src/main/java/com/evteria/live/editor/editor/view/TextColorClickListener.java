/*
 * Handles the text and background toggles of the text editor panel. Tapping one switches the
 * panel's mode, refreshes the palette, and sends the selected color to the listener as a text or
 * background color. Tapping the mode that is already active does nothing.
 */
package com.evteria.live.editor.editor.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.helper.FocusHelper;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

class TextColorClickListener implements FocusHelper.ItemClickListener {
    final TextEditorPanel panel;

    TextColorClickListener(TextEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.edit_text) {
            if (!panel.isTextMode) {
                panel.isTextMode = true;
                panel.updateColors(panel.isTextMode);
                panel.listener.onTextColorChanged(new BasePresenter.EventParams().add(Integer.valueOf(panel.selectedColor.color)));
            }
        } else if (i == R.id.edit_background) {
            if (panel.isTextMode) {
                panel.isTextMode = false;
                // In background mode some colors are remapped before sending: red becomes gray and
                // white becomes red, both compared against resource colors at click time. Any
                // other color is sent unchanged.
                if (panel.selectedColor.color == ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_red)) {
                    panel.listener.onBackgroundColorChanged(new BasePresenter.EventParams()
                            .add(Integer.valueOf(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_gray)))
                    );
                } else if (panel.selectedColor.color == ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_white)) {
                    panel.listener.onBackgroundColorChanged(new BasePresenter.EventParams()
                            .add(Integer.valueOf(ServiceLocator.getApplication().getResources().getColor(R.color.edit_color_item_red)))
                    );
                } else {
                    panel.listener.onBackgroundColorChanged(new BasePresenter.EventParams()
                            .add(Integer.valueOf(panel.selectedColor.color))
                    );
                }
                // Here the palette is refreshed after the listener call, whereas text mode
                // refreshes it before.
                panel.updateColors(panel.isTextMode);
            }
        }
    }
}
