package com.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * Watches an activity's layout for the soft keyboard and posts a {@link KeyboardEvent} on EventBus
 * when it shows (with its height in px) or hides.
 */
public class KeyboardUtils {
    public static final int EVENT_TYPE_KEYBOARD_HIDDEN = 1;
    public static final int EVENT_TYPE_KEYBOARD_VISIBLE = 2;

    final WeakReference<Activity> activityRef;
    private int keyboardHeight;

    public KeyboardUtils(Activity activity) {
        activityRef = new WeakReference<>(activity);
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * Measures what the keyboard covers of the window; with resize the window shrinks above the
     * keyboard, else it is drawn over the content. Posts only on a change.
     */
    void adjustForKeyboard(boolean resize, BaseActivity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight() - visible.bottom;
        // Less than a fifth of the screen is a navigation bar, not a keyboard.
        if (height < decor.getRootView().getHeight() / 5) {
            height = 0;
        }
        if (height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        KeyboardEvent event = height > 0
                ? new KeyboardEvent(EVENT_TYPE_KEYBOARD_VISIBLE, height)
                : new KeyboardEvent(EVENT_TYPE_KEYBOARD_HIDDEN);
        event.from = resize ? "resize" : "pan";
        EventBus.getDefault().post(event);
    }
}
