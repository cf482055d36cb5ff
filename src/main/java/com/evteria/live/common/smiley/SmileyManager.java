package com.evteria.live.common.smiley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Smileys in texts. In a text a smiley is its code between 【 and 】 (e.g. 【微笑】); shown, the
 * code is covered by a SmileySpan with the smiley's image. convertSmileys turns a text into the
 * form to send (type 1: the codes, without spans) or into readable text (type 2: [微笑]).
 */
public class SmileyManager {
    private static final String TAG = "SmileyManager";

    /**
     * Conversion types of convertSmileys.
     */
    public static final int TYPE_SEND = 1;
    public static final int TYPE_READABLE = 2;

    private static final Pattern SMILEY_PATTERN = Pattern.compile("【([^【】]{1,8})】");

    private static SmileyManager instance;

    /**
     * Smiley names in picker order, each with the glyph its image is drawn from.
     */
    private final LinkedHashMap<String, String> smileys = new LinkedHashMap<>();

    /**
     * Bitmaps of smileys and resources, keyed by name/size or resource id; weighed in bytes.
     */
    private final BitmapLruCache smileyBitmaps = new BitmapLruCache(4 * 1024 * 1024);
    private static final BitmapLruCache resourceBitmaps = new BitmapLruCache(2 * 1024 * 1024);

    private SmileyManager() {
        String[][] table = {
                {"微笑", "\uD83D\uDE0A"}, {"大笑", "\uD83D\uDE04"}, {"哈哈", "\uD83D\uDE02"}, {"偷笑", "\uD83E\uDD2D"},
                {"可爱", "\uD83D\uDE0B"}, {"害羞", "\uD83D\uDE33"}, {"色", "\uD83D\uDE0D"}, {"亲亲", "\uD83D\uDE18"},
                {"酷", "\uD83D\uDE0E"}, {"得意", "\uD83D\uDE0F"}, {"思考", "\uD83E\uDD14"}, {"疑问", "\uD83D\uDE15"},
                {"惊讶", "\uD83D\uDE32"}, {"流汗", "\uD83D\uDE13"}, {"难过", "\uD83D\uDE1E"}, {"大哭", "\uD83D\uDE2D"},
                {"生气", "\uD83D\uDE20"}, {"困", "\uD83D\uDE34"}, {"晕", "\uD83D\uDE35"}, {"再见", "\uD83D\uDC4B"},
                {"赞", "\uD83D\uDC4D"}, {"鼓掌", "\uD83D\uDC4F"}, {"握手", "\uD83E\uDD1D"}, {"OK", "\uD83D\uDC4C"},
                {"爱心", "\u2764\uFE0F"}, {"心碎", "\uD83D\uDC94"}, {"玫瑰", "\uD83C\uDF39"}, {"礼物", "\uD83C\uDF81"},
                {"蛋糕", "\uD83C\uDF82"}, {"太阳", "\u2600\uFE0F"}, {"月亮", "\uD83C\uDF19"}, {"火", "\uD83D\uDD25"},
                {"星星", "\u2B50"}, {"干杯", "\uD83C\uDF7B"}, {"666", "\uD83D\uDCAF"}, {"加油", "\uD83D\uDCAA"},
                {"庆祝", "\uD83C\uDF89"}, {"音乐", "\uD83C\uDFB5"}, {"猪头", "\uD83D\uDC37"}, {"便便", "\uD83D\uDCA9"},
        };
        for (String[] entry : table) {
            smileys.put(entry[0], entry[1]);
        }
    }

    public static synchronized SmileyManager getInstance() {
        if (instance == null) {
            instance = new SmileyManager();
        }
        return instance;
    }

    /**
     * The smiley codes in picker order, e.g. 【微笑】.
     */
    public List<String> getSmileyTexts() {
        List<String> texts = new ArrayList<>();
        for (String name : smileys.keySet()) {
            texts.add("【" + name + "】");
        }
        return Collections.unmodifiableList(texts);
    }

    public CharSequence addSmileySpans(Context context, CharSequence text, float textSize) {
        return addSmileySpans(context, text, textSize, true, false, true);
    }

    public CharSequence addSmileySpans(Context context, CharSequence text, float textSize, boolean fitTextSize) {
        return addSmileySpans(context, text, textSize, fitTextSize, false, true);
    }

    public CharSequence addSmileySpans(Context context, CharSequence text, float textSize, boolean fitTextSize,
                                       boolean large) {
        return addSmileySpans(context, text, textSize, fitTextSize, large, true);
    }

    /**
     * Covers each known smiley code of the text with its image. The image is as high as the text
     * (fitTextSize) or a third higher, half as high again when large; centered sets it on the
     * middle of the line instead of the baseline. Spans already on the text are kept. Returns a
     * SpannableStringBuilder (an empty one for null).
     */
    public CharSequence addSmileySpans(Context context, CharSequence text, float textSize, boolean fitTextSize,
                                       boolean large, boolean centered) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (builder.length() == 0) {
            return builder;
        }
        if (textSize <= 0) {
            textSize = context.getResources().getDisplayMetrics().scaledDensity * 14;
        }
        float size = fitTextSize ? textSize : textSize * 4 / 3;
        if (large) {
            size = size * 3 / 2;
        }
        Matcher matcher = SMILEY_PATTERN.matcher(builder.toString());
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!smileys.containsKey(name)) {
                continue;
            }
            SmileySpan[] present = builder.getSpans(matcher.start(), matcher.end(), SmileySpan.class);
            if (present != null && present.length > 0) {
                continue;
            }
            Bitmap bitmap = getSmileyBitmap(name, (int) size);
            if (bitmap == null) {
                continue;
            }
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            builder.setSpan(new SmileySpan(drawable, matcher.group(), centered), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Type 1: the text to send, with smiley codes as they are and no spans; type 2: readable text,
     * each known smiley code written as [name]. Other types return the text as a string.
     */
    public CharSequence convertSmileys(CharSequence text, int type) {
        if (text == null) {
            return "";
        }
        String plain = text.toString();
        if (type != TYPE_READABLE) {
            return plain;
        }
        Matcher matcher = SMILEY_PATTERN.matcher(plain);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            String replacement = smileys.containsKey(name) ? "[" + name + "]" : matcher.group();
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private Bitmap getSmileyBitmap(String name, int size) {
        if (size <= 0) {
            return null;
        }
        int key = (name + "/" + size).hashCode();
        Bitmap bitmap = smileyBitmaps.get(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        try {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(size * 0.85f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = size / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(smileys.get(name), size / 2f, baseline, paint);
            smileyBitmaps.put(key, bitmap);
            return bitmap;
        } catch (OutOfMemoryError e) {
            Logger.logWarnTagged(TAG, "no memory for smiley " + name);
            return null;
        }
    }

    /**
     * The drawable resource as a bitmap, kept in a cache when cache is set.
     */
    public static Bitmap getBitmap(int resId, Context context, boolean cache) {
        if (cache) {
            Bitmap cached = resourceBitmaps.get(resId);
            if (cached != null && !cached.isRecycled()) {
                return cached;
            }
        }
        Drawable drawable;
        try {
            drawable = context.getResources().getDrawable(resId);
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "no drawable " + resId);
            return null;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        if (cache) {
            resourceBitmaps.put(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * Shows the text on the view with its smileys as images at the view's text size.
     */
    public static void setText(TextView textView, Spannable text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        textView.setText(getInstance().addSmileySpans(textView.getContext(), text, textView.getTextSize()));
    }
}
