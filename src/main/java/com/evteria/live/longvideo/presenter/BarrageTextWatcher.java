package com.evteria.live.longvideo.presenter;

import android.text.Editable;

import com.common.view.widget.SimpleTextWatcher;

/**
 * Ties the barrage send button to the input: it shows as selected while there is text. The
 * button stays clickable, so sendBarrage can still refuse blank text with its toast.
 */
class BarrageTextWatcher implements SimpleTextWatcher {
    final LongVideoPlayerPresenter presenter;

    BarrageTextWatcher(LongVideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (presenter.sendButton != null) {
            presenter.sendButton.setSelected(s.length() > 0);
        }
    }
}
