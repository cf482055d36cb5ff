/*
 * Text helpers: colour-highlighting matches in a TextView, hex and MD5 encoding, joining, pulling
 * numeric ids out of mention markers, weighted display length and ellipsizing.
 */
package com.evteria.live.utils;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.smiley.SmileyManager;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * mentionPattern requires "@<digits>", while atUserPattern matches "<digits>" with or without
     * a leading "@". In both, group 1 holds the digits.
     */
    private static final Pattern mentionPattern = Pattern.compile("@<(\\d+)>");
    private static final Pattern atUserPattern = Pattern.compile("<(\\d+)>");

    /**
     * Each term is searched case-sensitively from the start, and every non-overlapping occurrence
     * gets its own colour span. With base "abab" and term "ab", spans cover 0–2 and 2–4, and the
     * search from 4 stops. The text is set through SmileyManager.
     */
    public static void highlightText(TextView targetTv, CharSequence baseText, CharSequence[] highlightText, int highlightColor) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(baseText);
        int begin = -1;
        int end = -1;
        for (CharSequence hlText : highlightText) {
            int curPos = 0;
            while (true) {
                int match = indexOfSequence(baseText, hlText, curPos, false);
                if (match > -1) {
                    if (match >= 0 && begin < 0) {
                        begin = match;
                    }
                    if (match + hlText.length() > end) {
                        end = match + hlText.length();
                    }
                    spannable.setSpan(
                            new ForegroundColorSpan(highlightColor),
                            match,
                            match + hlText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    // The search resumes just past the match, so "aaa" with term "aa" highlights
                    // only the span 0–2.
                    curPos = match + hlText.length();
                } else {
                    break;
                }
            }
        }
        SmileyManager.setText(targetTv, spannable);
    }

    private static int indexOfSequence(
            CharSequence baseText,
            CharSequence searchText,
            int fromIndex,
            boolean ignoreCase
    ) {
        // Returning -1 for an empty term also ends highlightText's loop, which would otherwise
        // spin at the same position.
        if (TextUtils.isEmpty(baseText) || TextUtils.isEmpty(searchText)) {
            return -1;
        }
        int len = baseText.length();
        int subLen = searchText.length();
        for (int i = fromIndex; i < len; i++) {
            for (int j = 0; j < subLen; j++) {
                // A candidate that would run past the end of the base text fails, so the scan
                // simply moves on.
                if (i + j >= len) {
                    break;
                }
                char c1 = baseText.charAt(i + j);
                char c2 = searchText.charAt(j);
                if (!charEquals(c1, c2, ignoreCase)) {
                    break;
                }
                if (j == subLen - 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static boolean charEquals(char c1, char c2, boolean ignoreCase) {
        if (ignoreCase) {
            return (c1 == c2) || Character.toLowerCase(c1) == Character.toLowerCase(c2);
        } else {
            return (c1 == c2);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits so that substring(1) keeps the leading zero.
            // For example, 0x0A becomes 266, which is "10a" and then "0a", so each byte yields two
            // lowercase digits.
            result += Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return result;
    }

    /**
     * A null iterator gives null and an empty one gives "". Null elements add nothing and a null
     * separator concatenates, so ["a", null, "c"] with "," gives "a,,c".
     */
    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        } else if (!iterator.hasNext()) {
            return "";
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                return first.toString();
            } else {
                StringBuilder buf = new StringBuilder(256);
                if (first != null) {
                    buf.append(first);
                }
                while (iterator.hasNext()) {
                    if (separator != null) {
                        buf.append(separator);
                    }
                    Object obj = iterator.next();
                    if (obj != null) {
                        buf.append(obj);
                    }
                }
                return buf.toString();
            }
        }
    }

    public static String join(Collection<?> collection, String separator) {
        return collection == null ? null : join(collection.iterator(), separator);
    }

    /**
     * Formats the string resource through the application context with key as its only argument.
     */
    public static String getString4(int resid, String key) {
        return ServiceLocator.getApplication().getString(resid, key);
    }

    public static String md5(String s) {
        if (s == null) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toUtf8Bytes(s));
            // BigInteger drops leading zero bytes, so the format pads with zeros back to 32
            // uppercase hex digits. Signum 1 keeps the digest positive.
            return String.format("%1$032X", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the input is returned unchanged instead of a hash.
            return s;
        }
    }

    public static byte[] toUtf8Bytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset.
            return s.getBytes();
        }
    }

    /**
     * Takes the first "@<digits>" anywhere in the text, so "hi @<123>" gives 123. Empty text, no
     * marker, or digits too long for a long give 0, and the last case is also logged.
     */
    public static long parseMentionId(@Nullable String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        long id = 0;
        Matcher matcher = mentionPattern.matcher(data);
        if (matcher.find()) {
            String st = matcher.group(1);
            try {
                id = Long.parseLong(st);
            } catch (Exception e) {
                Logger.logErrorTagged("StringUtils", "parse Long fail, str:" + matcher.group(1));
            }
        }
        return id;
    }

    /**
     * Returns the uid of the first "<digits>" marker a broadcast body carries for the user it
     * mentions, or 0 when the body is empty, has no marker, or the digits overflow a long.
     */
    public static long parseAtUserId(@Nullable String body) {
        if (TextUtils.isEmpty(body)) {
            return 0;
        }
        long id = 0;
        Matcher matcher = atUserPattern.matcher(body);
        // The "@" is optional here, so "@<42>" and "<42>" both give 42.
        if (matcher.find()) {
            try {
                id = Long.parseLong(matcher.group(1));
            } catch (Exception e) {
                Logger.logErrorTagged("StringUtils", "parse Long fail, str:" + matcher.group(1));
            }
        }
        return id;
    }

    public static String stripNonDigits(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Removes every non-digit character: "a1-2b3" gives "123", and null or empty input gives
        // "".
        return str.replaceAll("\\D", "");
    }

    /**
     * Get Display String Length
     * <p>
     * Recognize double-byte characters should be counted as 2
     */
    public static int getDisplayLength(@Nullable String s) {
        String tmp = null;
        int count = 0;
        // Each UTF-16 char is weighed separately, so "ab中" counts 1 + 1 + 2 = 4, and null counts
        // 0.
        for (int i = 0; s != null && i < s.length(); i++) {
            tmp = s.substring(i, i + 1);
            if (tmp.matches("[\u4e00-\u9fa5]")) {
                count = count + 2;
            } else {
                count++;
            }
        }

        return count;
    }

    /**
     * Substring string into string+"..."
     */
    public static String ellipsize(String input, Integer maxLen) {
        // Input of at most maxLen chars is returned as is. Longer input becomes its first maxLen
        // chars plus "...", so "abcdef" with 4 gives "abcd...".
        if (input.length() <= maxLen) {
            return input;
        }
        if (!TextUtils.isEmpty(input)) {
            int count = 0;
            String currentChar = null;
            for (int i = 0; i < input.length(); i++) {
                currentChar = input.substring(i, i + 1);
                if (currentChar.matches("[\u0391-\uFFE5]")) {
                    count = count + 2;
                } else {
                    count++;
                }
            }
            if (count > maxLen) {
                input = input.substring(0, maxLen) + "...";
            }
        }
        return input;
    }


}
