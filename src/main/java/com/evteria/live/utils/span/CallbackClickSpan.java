/*
 * A clickable text span that forwards each click to its callback, passing the text it was built
 * with and the clicked view.
 */
package com.evteria.live.utils.span;

import android.text.style.ClickableSpan;
import android.view.View;

final class CallbackClickSpan extends ClickableSpan {
    final LinkSpanUtils.Callback callback;
    final String text;

    CallbackClickSpan(LinkSpanUtils.Callback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        callback.onSpanClick(text, widget);
    }
}
