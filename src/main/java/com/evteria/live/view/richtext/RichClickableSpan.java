/*
 * Base for the editor's clickable spans. It keeps the displayed text so that editing and parsing
 * code can read the span's label, and it draws every span in the app's blue click colour with no
 * underline and no shadow.
 */
package com.evteria.live.view.richtext;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.evteria.live.main.R;

abstract public class RichClickableSpan extends ClickableSpan {
    protected Context context;
    protected String text;

    public RichClickableSpan(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.click_span_color_blue));
        // super.updateDrawState turns underlining on, so this call must come after it for the span
        // to be drawn without an underline.
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    public String getText() {
        return text;
    }
}
