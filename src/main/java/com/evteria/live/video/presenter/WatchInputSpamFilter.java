/*
 * Same gate as WatchInputLengthFilter: while presenter.sendAllowed is false, any typed or pasted
 * text is replaced with nothing; otherwise the source is kept.
 */
package com.evteria.live.video.presenter;

import android.text.InputFilter;
import android.text.Spanned;

class WatchInputSpamFilter implements InputFilter {
    final WatchInputPresenter presenter;

    WatchInputSpamFilter(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!presenter.sendAllowed) {
            return "";
        }
        return source;
    }
}
