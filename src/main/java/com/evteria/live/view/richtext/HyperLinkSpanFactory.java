/*
 * Builds hyperlink text. createSpan wraps the whole text in one HyperLinkSpan that carries the URL
 * passed as spanData, stores the result in the factory's span field and returns it. A click on the
 * span hands its URL to the factory's callback; spans from a factory built without a callback
 * ignore clicks.
 */
package com.evteria.live.view.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

public class HyperLinkSpanFactory extends RichSpanFactory {
    public HyperLinkSpanFactory() {
    }

    public HyperLinkSpanFactory(RichSpanCallback callback) {
        super(callback);
    }

    @Override
    public SpannableString createSpan(Context context, String text, Object spanData) {
        SpannableString hyperspan = new SpannableString(text);
        // spanData is cast to String. EXCLUSIVE_EXCLUSIVE means that text typed at either edge
        // does not join the link.
        hyperspan.setSpan(new HyperLinkSpan(context, text, (String) spanData), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = hyperspan;
        return span;
    }

    /**
     * As an inner class, each span reads the callback of the factory that created it at the moment
     * it is clicked.
     */
    public class HyperLinkSpan extends RichClickableSpan {
        private String url;

        public HyperLinkSpan(Context context, String text, String url) {
            super(context, text);
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                callback.onHyperLinkClick(url);
            }
        }

        public String getUrl() {
            return url;
        }
    }
}
