/*
 * Detects the soft keyboard showing and hiding by adding a zero-width, full-height, non-touchable
 * window and watching its height change in onSizeChanged. attach2 adds the view to the
 * WindowManager and detach2 removes it. Each shrink or growth is compared with the tallest window
 * height seen so far and with a threshold of a quarter of the screen height. The listener is then
 * told whether the keyboard is showing and how tall it is. The learned keyboard height lives in
 * static fields shared by all instances and is saved to preferences, so getSoftKeyboardHeight can
 * answer before any keyboard has been seen.
 */
package com.evteria.live.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 监听键盘弹起高度的View
 *
 * @module view
 */
public class SoftKeyboardMonitorView extends View {

    //是否监听键盘大小变化，如果不需要，就不监听
    private boolean careKeyboardHeightChange = true;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private SoftKeyboardListener changeListener;

    //键盘高度
    private static int savedKeyboardHeight = -1;
    //记录出现过的最大window高度
    private static int windowHeight = 0;

    // 软键盘和非软键盘的分水岭
    private static int keyboardThreshold = ServiceLocator.getDisplayInfo().getScreenHeight() / 4;
    //默认软键盘高度
    private static int defaultKeyboardHeight = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.keyboard_default_height);

    /**
     * Width 0 keeps the window from covering content, and MATCH_PARENT height lets it resize with
     * the screen area left over by the keyboard; the flags keep it from taking touches or focus.
     */
    public SoftKeyboardMonitorView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = 0;
        layoutParams.x = 0;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = -2;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        // The static field starts at -1, so preferences are read once per process; a stored 0
        // means nothing was learned yet, and getSoftKeyboardHeight then falls back to the default
        // dimension.
        if (savedKeyboardHeight == -1) {
            savedKeyboardHeight = PreferenceUtils.getInt("pref_s_key_keboard_height", 0);
        }
    }

    /**
     * 是否监听软键盘高度变化事件
     *
     * @param isCare false表示不需要
     */
    public void setIsCareSoftKeyboardHeightChange(boolean isCare) {
        careKeyboardHeightChange = isCare;
    }

    /**
     * removeViewImmediate throws when the view is not attached; swallowing that lets attach2 and
     * detach2 be called repeatedly or in any order.
     */
    private void removeSelf() {
        try {
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
        }
    }

    /**
     * attach 到window管理中
     */
    public void attach2() {
        Logger.logInfo("SoftKeyboardMonitorView attach()");
        // Removing first keeps a second attach2 call from adding the same view twice.
        removeSelf();
        windowManager.addView(this, layoutParams);
    }

    /**
     * 从window管理中detach
     */
    public void detach2() {
        Logger.logInfo("SoftKeyboardMonitorView detach()");
        removeSelf();
    }

    public void setSoftKeyboardChangeListener(SoftKeyboardListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardVisibilityChange(boolean isShowing, int keyboardHeight);
    }

    /**
     * 获取软键盘大小
     */
    public int getSoftKeyboardHeight() {
        // A saved height below the threshold is not trusted; with a 1920 px screen the threshold
        // is 480, so a saved 0 returns the default dimension.
        if (savedKeyboardHeight < keyboardThreshold) {
            return defaultKeyboardHeight;
        } else {
            return savedKeyboardHeight;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // windowHeight keeps the largest h or oldh ever seen, which serves as the window height
        // with no keyboard; it is static, so all instances share it.
        windowHeight = Math.max(windowHeight, Math.max(h, oldh));
        Logger.logInfo("SoftKeyboardMonitorView onSizeChanged, h=" + h + ", oldh=" + oldh + ", isCare=" + careKeyboardHeightChange + ", sSoftKeyboardHeight=" + savedKeyboardHeight + ",sWindowHeight=" + windowHeight);
        // oldh is 0 on the first layout, so there is no earlier height to compare against.
        if (!careKeyboardHeightChange || oldh <= 0) {
            return;
        }
        int change = Math.abs(h - oldh);
        boolean secondChange = false;
        if (h < oldh) {
            //软键盘弹出去了
            if (changeListener != null) {
                // A shrink smaller than the saved keyboard height is reported as the full gap to
                // the tallest height, not the step itself: with windowHeight 1800, saved height
                // 700 and a step from 1100 to 1000, the listener gets 800. secondChange stops the
                // 100 from being saved.
                if (change < savedKeyboardHeight) {//高度折叠了
                    changeListener.onSoftKeyboardVisibilityChange(true, Math.abs(windowHeight - h));
                    Logger.logInfo("SoftKeyboardMonitorView onSoftKeyboardVisibilityChange h < oldh true secondChange " + Math.abs(windowHeight - h));
                    secondChange = true;
                } else if (change > keyboardThreshold) {//第一次通知
                    changeListener.onSoftKeyboardVisibilityChange(true, change);
                    Logger.logInfo("SoftKeyboardMonitorView onSoftKeyboardVisibilityChange h < oldh true " + change);
                }

            }
        } else if (h > oldh) {
            //软键盘收回去了
            if (changeListener != null) {
                // Growth that stops short of the tallest height means part of the keyboard may
                // remain: with windowHeight 1800, threshold 480 and h 1200, the gap of 600 is
                // reported as showing; a gap of 300 is reported as hidden.
                if (h != windowHeight) {
                    int delta = Math.abs(windowHeight - h);
                    if (delta > keyboardThreshold) {
                        changeListener.onSoftKeyboardVisibilityChange(true, delta);
                        Logger.logInfo("SoftKeyboardMonitorView onSoftKeyboardVisibilityChange h > oldh true " + delta);
                    } else {
                        changeListener.onSoftKeyboardVisibilityChange(false, 0);
                        Logger.logInfo("SoftKeyboardMonitorView onSoftKeyboardVisibilityChange h > oldh false, is 0");
                    }
                } else {
                    // Reaching the tallest height reports hidden, passing the growth amount as the
                    // height.
                    changeListener.onSoftKeyboardVisibilityChange(false, change);
                    Logger.logInfo("SoftKeyboardMonitorView onSoftKeyboardVisibilityChange h > oldh false " + change);
                }
            }
        }

        //用change代替，主要用于判断是否是软键盘，而不是auxiliary keyboard
        if (change > keyboardThreshold && change != savedKeyboardHeight && !secondChange) {
            savedKeyboardHeight = change;
            PreferenceUtils.putInt("pref_s_key_keboard_height", savedKeyboardHeight);
        }
    }
}
