/*
 * Adjusts the status bar and display-cutout appearance of an Activity window. It uses public
 * platform APIs where the SDK level allows, and otherwise vendor-specific hidden fields or methods
 * reached by reflection. The reflective paths swallow every exception, so where those members are
 * missing they do nothing, and any that return a boolean report false. setStatusBarLightMode tries
 * the two reflective light-mode helpers before the public flag.
 */
package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

  StatusBarUtil() {}

  /**
   * When bottom is true, content may extend into the short-edge cutout; when false, it is kept out
   * of the cutout area.
   */
  public void setDisplayCutoutMode(Activity activity, boolean bottom) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
      if (bottom) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      } else {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
      }
      activity.getWindow().setAttributes(lp);
    } else if (ServiceLocator.getIntentUtils().isHuawei() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O))
    {
      // Reached only on API 26 to 27 when the vendor check from getIntentUtils passes, and the
      // flags change only if getDisplayInfo reports a notch.
      if ( ServiceLocator.getDisplayInfo().hasNotch()) {
        try {
          // Notch flags are set through hidden Window methods
          Method method = Window.class
              .getMethod("clearExtraFlags", int.class);
          Method method2 = Window.class
              .getMethod("addExtraFlags", int.class);
          // The true branch only adds flags, while the false branch clears one mask and then adds
          // another through the reflected Window methods.
          if (bottom) {
            method2.invoke(activity.getWindow(), 768);
          } else {
            method.invoke(activity.getWindow(), 1536);
            method2
                .invoke(activity.getWindow(), 256);
          }
        } catch (Exception e) {

        }
      }
    }
  }

  public boolean setStatusBarLightMode(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window window = activity.getWindow();
      // Short-circuits on the first helper that succeeds; setMiuiStatusBarLightMode also sets the
      // public flag on API 23+.
      if (setMiuiStatusBarLightMode(window, true) || setMeizuStatusBarLightMode(window, true)) {
        return true;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // This public fallback replaces any other system UI visibility flags on the decor view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return true;
      }
    }
    // Reached below API 19, or on API 19 to 22 when both reflective helpers fail.
    return false;
  }

  public int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the platform dimen resource and returns 0 when the identifier is not found.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    Logger.logWarnTagged("StatusBarUtil", "getStatusBarHeight context=" + context + " resourceId=" + resourceId);
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
      Logger.logWarnTagged("StatusBarUtil", "getStatusBarHeight dimen=" + result);
    }
    return result;
  }

  public boolean setMeizuStatusBarLightMode(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag = WindowManager.LayoutParams.class
            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class
            .getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The flag bit is a static field, hence getInt(null), while the target field is read from
        // this window's own params.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          value |= bit;
        } else {
          value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        // Reapplies the params so the changed field takes effect; result becomes true only if
        // every reflective step succeeded.
        window.setAttributes(lp);
        result = true;
      } catch (Exception e) {

      }
    }
    return result;
  }

  public boolean setMiuiStatusBarLightMode(Window window, boolean dark) {
    boolean result = false;
    if (window != null) {
      Class clazz = window.getClass();
      try {
        int darkModeFlag = 0;
        Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
        if (dark) {
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
        } else {
          extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
        }
        // Set once the reflective call returns, before the public-flag step.
        result = true;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
          if (dark) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
          } else {
            // Clearing resets all system UI visibility flags, not only the light-status-bar bit.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
          }
        }
      } catch (Exception e) {

      }
    }
    return result;
  }
}
