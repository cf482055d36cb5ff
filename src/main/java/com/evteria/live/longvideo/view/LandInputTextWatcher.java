package com.evteria.live.longvideo.view;

import android.text.Editable;

import com.common.view.widget.SimpleTextWatcher;

/**
 * Ties the landscape send view to the input: it shows as selected while there is text. The view
 * stays clickable; the send path trims and clears the text itself.
 */
class LandInputTextWatcher implements SimpleTextWatcher {
    final LandInputView view;

    LandInputTextWatcher(LandInputView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (view.sendView != null) {
            view.sendView.setSelected(s.length() > 0);
        }
    }
}
