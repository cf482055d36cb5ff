/*
 * Clickable span that hands its stored text and the tapped view to the supplied callback on every
 * click, exactly as CallbackClickSpan does.
 */
package com.evteria.live.utils.span;

import android.text.style.ClickableSpan;
import android.view.View;

final class CallbackClickSpanAlt extends ClickableSpan {
    final LinkSpanUtils.Callback callback;
    final String text;

    CallbackClickSpanAlt(LinkSpanUtils.Callback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        callback.onSpanClick(text, widget);
    }
}
