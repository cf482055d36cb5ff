package com.common.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Common helpers of the app: click throttling, resources, the activity of a view, region checks,
 * installed apps, clickable text (held by {@link ServiceLocator#getIntentUtils()}).
 */
public class BuildConfigUtils {

    /**
     * The app's status code (1 and 3 are read by the home channel page and the profile store).
     * Nothing in the app sets it, so it stays 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Whether web views start with their page count at 0, so that back closes the screen rather
     * than going back in the page history. Nothing in the app turns it on.
     */
    private boolean resetWebViewCount;

    public boolean shouldResetWebViewCount() {
        return resetWebViewCount;
    }

    /**
     * Whether share panels lay out their targets in the group order rather than the default
     * order. Nothing in the app turns it on.
     */
    private boolean sortByGroup;

    public boolean isSortByGroup() {
        return sortByGroup;
    }

    /**
     * A binder that ends the work bound to it when the view is detached from its window.
     */
    public com.common.utils.rx.LifecycleBinder bindToView(final View view) {
        final io.reactivex.Observable<Object> detaches = io.reactivex.Observable.create(emitter -> {
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    emitter.onNext(v);
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        });
        return new com.common.utils.rx.LifecycleBinder() {
            @Override
            public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
                return com.trello.rxlifecycle3.RxLifecycle.bind(detaches);
            }
        };
    }

    /** Whether the system is in night mode. */
    public boolean isDarkMode() {
        return com.common.base.BaseActivity.getDarkModeStatus(ServiceLocator.getApplication());
    }

    /** Whether the application's current configuration is landscape. */
    public boolean isLandscape() {
        return ServiceLocator.getApplication().getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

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
    /**
     * ISO country code (upper case) of the SIM, else of the network the phone is on; "" when
     * neither is known, and callers then pick a default by region.
     */
    public String getCountryCode(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String iso = tm.getSimCountryIso();
        if (TextUtils.isEmpty(iso)) {
            iso = tm.getNetworkCountryIso();
        }
        return TextUtils.isEmpty(iso) ? "" : iso.toUpperCase(Locale.US);
    }

    /**
     * Checks a mainland resident ID number: the old form of 15 digits, or 17 digits and a check
     * character (a digit or X) matching the weighted sum of the first 17 (GB 11643).
     */
    public boolean isValidIdCard(String id) {
        if (id == null) {
            return false;
        }
        if (id.length() == 15) {
            return TextUtils.isDigitsOnly(id);
        }
        if (id.length() != 18) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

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

    /**
     * True when the app is going away: none of its activities is left that is not finishing.
     */
    public boolean isAppExiting() {
        return ServiceLocator.getSharedPrefs().getTopActivity() == null;
    }

    /**
     * True while the lock screen shows.
     */
    public boolean isScreenLocked() {
        KeyguardManager keyguard = (KeyguardManager) ServiceLocator.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /**
     * Whether the system's force dark (Android Q and later) may recolour the view and its children
     * when the app runs in dark mode.
     */
    public void adjustView(View view, boolean forceDarkAllowed) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(forceDarkAllowed);
        }
    }

    /**
     * Shows the view (VISIBLE) or hides it (GONE).
     */
    public void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Whether the device keeps upside-down portrait off (the system's allow-all-rotations
     * setting is false), so rotation there keeps the current orientation.
     */
    public boolean isReversePortraitDisabled() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_allowAllRotations", "bool", "android");
        return id == 0 || !system.getBoolean(id);
    }

    public boolean isHuawei() {
        return ServiceLocator.getDeviceInfo().isRom("EMUI");
    }

    /**
     * True when the rotating search hints the server sends are shown: for the mainland China
     * locale, whose language they are written in.
     */
    public boolean isSearchHintEnabled() {
        return isChinaRegion();
    }

    public boolean isMiui() {
        return ServiceLocator.getDeviceInfo().isRom("MIUI");
    }

    /**
     * True where the system offers the personalised ad recommendation setting (MIUI).
     */
    public boolean isAdRecommendSupported() {
        return isMiui();
    }

    /**
     * True when sign-on with the system Xiaomi account can be used: MIUI with its account app
     * installed.
     */
    public boolean isMissoEnabled() {
        return isMiui() && isPackageInstalled(ServiceLocator.getApplication(), "com.xiaomi.account");
    }

    /**
     * True on MIUI 8 or later (its "ro.miui.ui.version.name" reads V8, V9, ...).
     */
    public boolean isMiui8() {
        String name = ServiceLocator.getDeviceInfo().getSystemProperty("ro.miui.ui.version.name");
        if (name == null || !name.startsWith("V")) {
            return false;
        }
        try {
            return Integer.parseInt(name.substring(1).trim()) >= 8;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The MIUI version name ("ro.miui.ui.version.name", e.g. V12), or "" off MIUI.
     */
    public String getMiuiVersion() {
        String name = ServiceLocator.getDeviceInfo().getSystemProperty("ro.miui.ui.version.name");
        return name == null ? "" : name;
    }

    /**
     * True when the MIUI build version (Build.VERSION.INCREMENTAL, e.g. "6.8.22") is at least the
     * given dotted version.
     */
    public boolean isMiuiVersionAtLeast(String version) {
        if (!isMiui() || TextUtils.isEmpty(Build.VERSION.INCREMENTAL) || TextUtils.isEmpty(version)) {
            return false;
        }
        String[] current = Build.VERSION.INCREMENTAL.split("\\.");
        String[] wanted = version.split("\\.");
        try {
            for (int i = 0; i < wanted.length; i++) {
                int c = i < current.length ? Integer.parseInt(current[i].trim()) : 0;
                int w = Integer.parseInt(wanted[i].trim());
                if (c != w) {
                    return c > w;
                }
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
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

    // <editor-fold desc="files">

    /**
     * Path of the named file in the directory, whether or not it exists.
     */
    public String getFilePath(File dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Path of a file in the directory that does not exist yet: the name as given, else with
     * "_1", "_2", ... before its extension ("20240131.jpg", "20240131_1.jpg", ...).
     */
    public String getUniqueFilePath(File dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return file.getAbsolutePath();
        }
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String ext = dot > 0 ? fileName.substring(dot) : "";
        for (int i = 1; ; i++) {
            file = new File(dir, base + "_" + i + ext);
            if (!file.exists()) {
                return file.getAbsolutePath();
            }
        }
    }

    /**
     * Size of the file in bytes; 0 when it doesn't exist.
     */
    /**
     * Path of the image cache's copy of the picture at the given URL, or null when it is not
     * cached.
     */
    public String getLocalPath(String url) {
        File file = FrescoImageLoader.getCachedFile(url);
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }

    public long getFileLength(String path) {
        return TextUtils.isEmpty(path) ? 0 : new File(path).length();
    }

    /**
     * The last part of the path ("a/b/c.jpg" gives "c.jpg").
     */
    public String getFileName(String path) {
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }
    // </editor-fold>

    // <editor-fold desc="activities">

    /**
     * True when none of the app's activities is in the foreground.
     */
    public boolean isAppInBackground(Context context) {
        return !isAppForeground(context);
    }

    /**
     * True when the app's top activity is of the named class (a full class name).
     */
    public boolean isTopActivity(Activity activity, String className) {
        Activity top = ServiceLocator.getSharedPrefs().getTopActivity();
        return top != null && top.getClass().getName().equals(className);
    }

    /**
     * Simple class name of the app's top activity; "" when there is none.
     */
    public String getTopActivityName(Activity activity) {
        Activity top = ServiceLocator.getSharedPrefs().getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }
    // </editor-fold>

    // <editor-fold desc="text">

    /**
     * Shows the text cut with "…" at the end where it is wider than maxWidth pixels in the
     * view's font.
     */
    public void setEllipsizeText(TextView view, int maxWidth, String text) {
        if (view == null) {
            return;
        }
        view.setText(text == null ? "" : TextUtils.ellipsize(text, view.getPaint(), maxWidth, TextUtils.TruncateAt.END));
    }

    /**
     * Shows the text with every occurrence of the keyword in the colour.
     */
    public void setHighlightText(TextView view, String text, String keyword, int color) {
        if (view == null) {
            return;
        }
        if (text == null || TextUtils.isEmpty(keyword)) {
            view.setText(text);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            sb.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        view.setText(sb);
    }
    public boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** Where the compressed copy of a video goes: beside it, named "compressed_" + its name. */
    public String getCompressedVideoPath(String videoPath) {
        File f = new File(videoPath);
        return new File(f.getParentFile(), "compressed_" + f.getName()).getPath();
    }

    /** Bitrate for compressing a video: its own, at most 2 Mbps (2 Mbps when it can't be read). */
    public int getCompressBitrate(String videoPath) {
        int max = 2 * 1024 * 1024;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            return bitrate == null ? max : Math.min(Integer.parseInt(bitrate), max);
        } catch (RuntimeException e) {
            return max;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Duration of a media file in milliseconds, 0 when it can't be read. */
    public long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
    /** Width and height of a video as shown (rotation applied), 0 x 0 when it can't be read. */
    public Pair<Integer, Integer> getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int width = w == null ? 0 : Integer.parseInt(w);
            int height = h == null ? 0 : Integer.parseInt(h);
            if ("90".equals(r) || "270".equals(r)) {
                return Pair.create(height, width);
            }
            return Pair.create(width, height);
        } catch (RuntimeException e) {
            return Pair.create(0, 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Width and height of an image file, read from its header (0 x 0 when it can't be read). */
    public Pair<Integer, Integer> getImageSize(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return Pair.create(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }
    // </editor-fold>
    /** Whether the app may read usage stats (the GET_USAGE_STATS app-op is allowed). */
    public boolean hasUsageAccess(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the system page where the user grants usage access. */
    public void requestUsageAccess(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    /** Seconds as a countdown label: mm:ss, or h:mm:ss from one hour up. */
    public String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** Weibo account verification is offered only in the China region. */
    public boolean isVerifyEnabled() {
        return isChinaRegion();
    }

    /** The full set of login types (the China accounts among them) is offered in the China region. */
    public boolean isFullLoginMode() {
        return isChinaRegion();
    }

    /**
     * Writes the drawable resource as a PNG named after {@code name} into the app's cache folder
     * (once) and returns its path, for share SDKs that take an image file; null when it fails.
     */
    public String getDrawableFilePath(String name, int resId) {
        File file = new File(ServiceLocator.getApplication().getCacheDir(), name + ".png");
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Whether channel pages drop their banner header. Nothing in the app turns it on. */
    public boolean shouldHideBanner() {
        return false;
    }

    /** Whether replays in the live lists go without their "replay" label. Nothing in the app turns it on. */
    public boolean shouldHideReplayLabel() {
        return false;
    }

    /** Whether the barrage buttons show their state as (bold) text labels over the background. */
    public boolean isTextLabelMode() {
        return true;
    }

    /** Whether the ticket bar of a paid replay shows its arrow to the ticket purchase. */
    public boolean isEnabled() {
        return true;
    }

    /** True when the app's top activity is a live room (broadcasting or watching). */
    public boolean isInLiveScreen() {
        return isTopActivity(null, "com.evteria.live.video.LiveActivity")
                || isTopActivity(null, "com.evteria.live.video.WatchActivity");
    }

    /** True when the app's top activity is the user's own live broadcast. */
    public boolean isInMyLive() {
        return isTopActivity(null, "com.evteria.live.video.LiveActivity");
    }

    /** Whether the feeds unread-message row greets the user by the time of day after the name. */
    public boolean shouldShowGreeting() {
        return true;
    }

    /** Whether the do-not-disturb setting of message notifications is offered. */
    public boolean isNoDisturbSupported() {
        return true;
    }

    /**
     * Whether gift mall links are turned away (the mall is not offered). Nothing in the app turns
     * it on.
     */
    public boolean isAvailable() {
        return false;
    }

    /** Whether ticket pages show the diamond balances as text with their unit rather than beside an icon. */
    public boolean showsBalanceAsText() {
        return true;
    }

    /**
     * Warms up what a live room needs before the next one opens (run off the main thread).
     * Nothing in the app registers anything to warm up, so there is nothing to do.
     */
    public void preload() {
    }

    /** Whether the broadcaster gets the dialog telling why the live is forbidden. */
    public boolean canShowDialog() {
        return true;
    }

    /** True while the user is a guest (not signed in), so actions that need an account are skipped. */
    public boolean isLoginRequired() {
        return com.mi.live.data.milink.PacketSender.getInstance().isGuestMode();
    }

    /**
     * A distance label: whole units below 1000 ("350m"), else thousands with one decimal
     * ("1.2km").
     */
    public String formatDistance(double distance, String unit) {
        if (distance < 1000) {
            return String.format(Locale.US, "%d%s", Math.round(distance), unit);
        }
        return String.format(Locale.US, "%.1fk%s", distance / 1000, unit);
    }

    /** Duration in milliseconds and shown height of a video, 0 for what can't be read. */
    public Pair<Integer, Integer> getVideoInfo(String path) {
        return Pair.create((int) getDuration(path), getVideoSize(path).second);
    }

    /**
     * Downloads the file at the URL into the app's cache folder and returns its path; null when
     * the download fails.
     */
    public String downloadToLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = new File(ServiceLocator.getApplication().getCacheDir(), "download_" + Integer.toHexString(url.hashCode()));
        return ServiceLocator.getBitmapUtils().download(url, file, null) ? file.getAbsolutePath() : null;
    }

    /** Whether the dating chat top bar waits a moment before it fits its margins to the layout. */
    public boolean shouldDelayLayout() {
        return true;
    }

    /**
     * Whether a touch-down in the live room leaves the keyboard and panels alone (something else
     * is handling the touches). Nothing in the app turns it on.
     */
    public boolean isRunning() {
        return false;
    }

    /** Income is shown in RMB in the China region, in USD elsewhere. */
    public boolean useRmb() {
        return isChinaRegion();
    }
}
