/*
 * Input filter that rejects every insertion by returning an empty string while
 * presenter.sendAllowed is false, and otherwise passes the source through.
 */
package com.evteria.live.video.presenter;

import android.text.InputFilter;
import android.text.Spanned;

class WatchInputLengthFilter implements InputFilter {

    final WatchInputPresenter presenter;

    WatchInputLengthFilter(WatchInputPresenter presenter) {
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
