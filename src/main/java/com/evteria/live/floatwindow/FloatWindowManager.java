/*
 * Keeps the system window service taken from the application and removes the floating view through
 * it when one is held.
 */
package com.evteria.live.floatwindow;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

public class FloatWindowManager {
    private static final String TAG = "a";
    private WindowManager windowManager;
    private LinearLayout floatView;

    public FloatWindowManager() {
        windowManager = (WindowManager) ServiceLocator.getApplication().getSystemService(Context.WINDOW_SERVICE);
    }

    public void removeFloatWindow() {
        if (floatView != null) {
            Logger.logVerboseTagged(TAG, "removeFloatWindow");
            windowManager.removeView(floatView);
            // Clearing the reference makes a second call do nothing instead of asking the window
            // service to remove the same view again.
            floatView = null;
        }
    }
}
