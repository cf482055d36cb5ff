package com.evteria.live.common.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * Shows and hides the soft keyboard for an activity's focused view or for a given input view.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Height the soft keyboard now takes at the bottom of the activity's window, 0 when hidden.
     */
    public static int getKeyboardHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decorView.getRootView().getHeight() - visible.bottom);
    }

    /**
     * Height assumed for the soft keyboard before one has been measured.
     */
    public static int getDefaultKeyboardHeight() {
        return ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.keyboard_default_height);
    }

    /**
     * Height of the status bar above the activity's window.
     */
    public static int getStatusBarHeight(Activity activity) {
        return ServiceLocator.getStatusBarUtil().getStatusBarHeight(activity);
    }

    /**
     * A screen came to the front: the keyboard state known from the screen before no longer
     * holds and is measured again.
     */
    public static void onActivityResume(Activity activity) {
        KeyboardStateHelper.setState(-1);
    }

    /**
     * A screen goes to the back: its keyboard is closed so it does not stay over the next screen.
     */
    public static void onActivityPause(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, focus);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the keyboard for the view after the given delay (0 shows it at once).
     */
    public static void showKeyboard(Context context, View view, long delayMillis) {
        if (delayMillis <= 0) {
            showKeyboard(context, view);
        } else {
            MainThreadHandler.postDelayed(() -> showKeyboard(context, view), delayMillis);
        }
    }

    public static void showKeyboardDelayed(Context context, View view, long delayMillis) {
        showKeyboard(context, view, delayMillis);
    }

    public static void showSoftInput(Context context) {
        showKeyboard(context);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void showSoftInput(Context context, View view, long delayMillis) {
        showKeyboard(context, view, delayMillis);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }
}
