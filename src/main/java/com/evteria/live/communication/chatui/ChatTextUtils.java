/*
 * Static chat text helpers. They provide a mention pattern, and resource lookup and formatting
 * through the application from ServiceLocator. They also provide a seconds-with-tenths duration
 * label and coloring of one substring in a TextView.
 */
package com.evteria.live.communication.chatui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.common.utils.ServiceLocator;

import java.util.Formatter;
import java.util.regex.Pattern;

public class ChatTextUtils {

    public static final Pattern MENTION_PATTERN = Pattern.compile("@([^@]+)<([-]{0,}[1-9]{1}[0-9]{0,})>");

    public static String getString2(int id) {
        return ServiceLocator.getApplication().getString(id);
    }

    public static String getFormattedString(int id, Object... args) {
        String raw = getString2(id);
        return formatString(raw, args);
    }

    public static String formatString(String raw, Object... args) {
        // Each call creates a new java.util.Formatter, which formats with the default locale.
        return new Formatter().format(raw, args).toString();
    }

    /**
     * Turns milliseconds into whole seconds plus one truncated tenth digit, and negatives count as
     * 0. Example: 12345 gives dotBit 3 and second 12, so "12.3", while 12000 gives "12.0". Any
     * positive minute part returns "60.0".
     */
    public static String formatDuration(long duration) {
        if (duration < 0L) {
            duration = 0L;
        }

        long dotBit = duration % 1000L / 100L;
        long second = duration / 1000L;
        long hour = second / 3600L;
        second -= hour * 3600L;
        long minute = second / 60L;
        second -= minute * 60L;
        if (minute > 0L) {
            return "60.0";
        } else {
            StringBuilder out = new StringBuilder("");
            if (dotBit > 0L) {
                out.append(second);
                out.append(".");
                out.append(dotBit);
            } else {
                out.append(second);
                out.append(".0");
            }

            return out.toString();
        }
    }

    //将一串文字中的某一部分文字颜色变化
    public static void setColoredText(TextView tv, String sourceText, String searchedText, String color) {
        // Colors only the first occurrence of searchedText. The color must be a string
        // Color.parseColor accepts, such as "#FF0000".
        if (null == tv
                || TextUtils.isEmpty(sourceText)
                || TextUtils.isEmpty(searchedText)
                || TextUtils.isEmpty(color)) {
            return;
        }

        SpannableStringBuilder sp = new SpannableStringBuilder(sourceText);
        String info = sp.toString();
        int firstPosition = info.indexOf(searchedText);
        final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        sp.setSpan(span, firstPosition, firstPosition + searchedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }
}
