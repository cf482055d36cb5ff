package com.evteria.live.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.common.utils.ServiceLocator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for text with colored parts, clickable parts and links: web links and app scheme links
 * found in a text are made clickable and reported to the callbacks given.
 */
public class LinkSpanUtils {

    /**
     * http and https links.
     */
    private static final Pattern WEB_URL = Pattern.compile("(?i)\\bhttps?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * Links of other schemes (the app's own, e.g. walilive://...).
     */
    private static final Pattern SCHEME_URL = Pattern.compile("\\b(?!(?i:https?)://)[a-zA-Z][a-zA-Z0-9+.\\-]*://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * Colors the whole text with normalColorRes and the first occurrence of highlight in it with
     * highlightColorRes (both color resource ids).
     */
    public static SpannableString buildLinkSpan(String highlight, String text, int highlightColorRes, int normalColorRes) {
        if (text == null) {
            text = "";
        }
        SpannableString result = new SpannableString(text);
        int normalColor = ServiceLocator.getApplication().getResources().getColor(normalColorRes);
        result.setSpan(new ForegroundColorSpan(normalColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(highlight)) {
            int start = text.indexOf(highlight);
            if (start >= 0) {
                int highlightColor = ServiceLocator.getApplication().getResources().getColor(highlightColorRes);
                result.setSpan(new ForegroundColorSpan(highlightColor), start, start + highlight.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    /**
     * Makes the web links of the text clickable (reported to urlCallback) and the links of other
     * schemes (reported to schemeCallback). Returns the same builder.
     */
    public static SpannableStringBuilder addLinkSpans(SpannableStringBuilder builder, Callback urlCallback, Callback schemeCallback) {
        if (builder == null) {
            return null;
        }
        String text = builder.toString();
        if (urlCallback != null) {
            Matcher matcher = WEB_URL.matcher(text);
            while (matcher.find()) {
                builder.setSpan(new CallbackClickSpan(urlCallback, matcher.group()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (schemeCallback != null) {
            Matcher matcher = SCHEME_URL.matcher(text);
            while (matcher.find()) {
                builder.setSpan(new CallbackClickSpanAlt(schemeCallback, matcher.group()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Told of a click on a span, with the span's text and the clicked view.
     */
    public interface Callback {
        void onSpanClick(String text, View widget);
    }

    /**
     * A Callback for links: the span text is the link.
     */
    public abstract static class LinkClickCallback implements Callback {
        @Override
        public void onSpanClick(String text, View widget) {
            onLinkClick(text, widget);
        }

        public abstract void onLinkClick(String url, View v);
    }

    /**
     * A clickable part that calls the listener; drawn in the given color (the text's own color
     * when none is given), without underline.
     */
    public static class ClickListenerSpan extends ClickableSpan {
        private final View.OnClickListener listener;
        private final int color;
        private final boolean hasColor;

        public ClickListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.color = 0;
            this.hasColor = false;
        }

        public ClickListenerSpan(View.OnClickListener listener, int color) {
            this.listener = listener;
            this.color = color;
            this.hasColor = true;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (hasColor) {
                ds.setColor(color);
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * An image in the text, lifted by offsetY pixels from where its alignment puts it.
     */
    public static class StyledDrawableSpan extends ImageSpan {
        private final int offsetY;

        public StyledDrawableSpan(Drawable drawable, int verticalAlignment, int offsetY) {
            super(drawable, verticalAlignment);
            this.offsetY = offsetY;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            canvas.save();
            canvas.translate(0, -offsetY);
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            canvas.restore();
        }
    }
}
