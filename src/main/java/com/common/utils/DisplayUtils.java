package com.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Screen sizes and dp/px conversion, read from the application's resources (held by
 * {@link ServiceLocator#getDisplayInfo()}).
 */
public class DisplayUtils {

    DisplayUtils() {}

    private DisplayMetrics metrics() {
        return ServiceLocator.getApplication().getResources().getDisplayMetrics();
    }

    public float getDensity() {
        return metrics().density;
    }

    /**
     * The user's font scale, for icons drawn beside scaled text.
     */
    public float getScale() {
        return metrics().scaledDensity / metrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    public int px2dip(float px) {
        return (int) (px / getDensity() + 0.5f);
    }

    /**
     * The activity's screen rotation in degrees (0, 90, 180 or 270), 0 being the natural
     * orientation.
     */
    public int getScreenOrientation(android.app.Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }

    /**
     * A text size in scaled pixels (sp) as pixels, following the user's font scale.
     */
    public float ssp2px(float sp) {
        return sp * metrics().scaledDensity;
    }

    /**
     * Width of the current orientation, without the decorations the system keeps for itself.
     */
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int getScreenMinSide() {
        return Math.min(getScreenWidth(), getScreenHeight());
    }

    /**
     * A share of the screen width; ratio is 0..1.
     */
    public int getWidthByRatio(float ratio) {
        return (int) (getScreenWidth() * ratio);
    }

    /**
     * Physical height of the display, system bars included.
     */
    public int getFullScreenHeight() {
        WindowManager wm = (WindowManager) ServiceLocator.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight();
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return Math.max(size.x, size.y);
    }

    public int getContentHeight() {
        return getScreenHeight() - getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        Resources res = ServiceLocator.getApplication().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getNavigationBarHeight() {
        Resources res = ServiceLocator.getApplication().getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public boolean hasNavigationBar() {
        Resources res = ServiceLocator.getApplication().getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(ServiceLocator.getApplication()).hasPermanentMenuKey();
    }

    /**
     * True when the user has hidden the navigation bar (full-screen gestures on MIUI).
     */
    public boolean isNavigationBarHidden() {
        return Settings.Global.getInt(ServiceLocator.getApplication().getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }

    /**
     * A status bar height of 0 means the system shows none.
     */
    public boolean isStatusBarHidden() {
        return getStatusBarHeight() == 0;
    }

    /**
     * True on a display with a cutout; read from the system cutout resource.
     */
    public boolean hasNotch() {
        Resources res = ServiceLocator.getApplication().getResources();
        int id = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        return id > 0 && !android.text.TextUtils.isEmpty(res.getString(id));
    }

    /**
     * The distance a scroll may move before it counts as a page switch.
     */
    public int getMaxScrollOffset() {
        return ViewConfiguration.get(ServiceLocator.getApplication()).getScaledTouchSlop();
    }

    /**
     * True when part of the view is off screen or covered by its parents' bounds.
     */
    public boolean isViewCovered(View view) {
        Rect rect = new Rect();
        boolean visible = view.getGlobalVisibleRect(rect);
        return !visible || rect.width() < view.getMeasuredWidth() || rect.height() < view.getMeasuredHeight();
    }
}
