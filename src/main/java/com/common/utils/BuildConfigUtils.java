package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Common helpers of the app: click throttling, resources, the activity of a view, region checks,
 * installed apps, clickable text (held by {@link ServiceLocator#getIntentUtils()}).
 */
public class BuildConfigUtils {
    /** True in development builds (extra checks and logs). */
    public static final boolean IS_DEVELOPMENT_VERSION = AppConstants.isDebug;

    private static final long FAST_CLICK_INTERVAL = 500L;

    private long lastClickTime;

    BuildConfigUtils() {}

    /**
     * A task that runs on a timer: while {@link #canTick} allows it, each tick stores the result of
     * {@link #tick} in {@link #value}.
     */
    public abstract static class RxTaskCallback {
        public Object value;

        public abstract boolean canTick(Object target);

        public abstract Object tick(Object target);
    }

    /**
     * True when the previous click came less than intervalMs ago; every call counts as a click.
     */
    public synchronized boolean isFastDoubleClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    public boolean isFastDoubleClick() {
        return isFastDoubleClick(FAST_CLICK_INTERVAL);
    }

    public Resources getResources() {
        return ServiceLocator.getApplication().getResources();
    }

    public String getString(int resId, Object... args) {
        return args == null || args.length == 0 ? getResources().getString(resId) : getResources().getString(resId, args);
    }

    public CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /**
     * The activity a context belongs to, unwrapping context wrappers; null when there is none.
     */
    public Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Activity getActivity(View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    /**
     * True when the app runs for mainland China (the chosen locale's country is CN).
     */
    public boolean isChinaRegion() {
        return "CN".equalsIgnoreCase(ServiceLocator.getDataUtils().getLocale().getCountry());
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True while one of the app's activities is visible.
     */
    public boolean isAppForeground(Context context) {
        return ServiceLocator.getSharedPrefs().isAppForeground();
    }

    public boolean isHuawei() {
        return ServiceLocator.getDeviceInfo().isRom("EMUI");
    }

    public boolean isMiui() {
        return ServiceLocator.getDeviceInfo().isRom("MIUI");
    }

    /**
     * Tells the media scanner about a new file so galleries show it.
     */
    public void scanMediaFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    /**
     * The whole text with clickPart made clickable (the listener gets the click) and drawn in the
     * colour resource, underlined or not.
     */
    public CharSequence createClickableText(String text, String clickPart, View.OnClickListener listener,
                                            boolean underline, int colorRes) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start = TextUtils.isEmpty(clickPart) ? -1 : text.indexOf(clickPart);
        if (start >= 0) {
            int end = start + clickPart.length();
            sb.setSpan(new LinkClickSpan(this, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new UnderlineColorSpan(this, underline, colorRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public int findMax(int[] values) {
        int max = Integer.MIN_VALUE;
        if (values != null) {
            for (int v : values) {
                max = Math.max(max, v);
            }
        }
        return max;
    }

    public int min(int[] values) {
        int min = Integer.MAX_VALUE;
        if (values != null) {
            for (int v : values) {
                min = Math.min(min, v);
            }
        }
        return min;
    }

    /**
     * True when both section keys are the same letter, ignoring case.
     */
    public boolean isSameSection(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * 8 to 16 characters with at least one letter and one digit.
     */
    public static boolean isStrongPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 16) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            }
        }
        return letter && digit;
    }

    /**
     * True when the text holds a Chinese (CJK) character.
     */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
                return true;
            }
        }
        return false;
    }
}
