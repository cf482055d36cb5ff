/*
 * Base for span factories: createSpan wraps text in a SpannableString carrying the subclass's
 * span, and those spans reach this callback, which is null after the no-argument constructor.
 */
package com.evteria.live.view.richtext;

import android.content.Context;
import android.text.SpannableString;

abstract public class RichSpanFactory {
    protected RichSpanCallback callback;
    /**
     * Holds the most recent span this factory built; every createSpan call overwrites it.
     */
    protected SpannableString span;

    public RichSpanFactory() {
    }

    public RichSpanFactory(RichSpanCallback callback) {
        this.callback = callback;
    }

    /**
     * @param text     显示的文本
     * @param spanData 额外数据，如链接的url或者用户
     */
    abstract public SpannableString createSpan(Context context, String text, Object spanData);
}
