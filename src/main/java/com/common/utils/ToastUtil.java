/*
 * Shows toasts from any thread by posting one of the Toast*Runnable tasks to a Handler on the main
 * looper. Most variants use the application context from ServiceLocator. showSingletonToast and
 * showToastWithDuration reuse one shared Toast in the static toast field, while the others build a
 * new toast per call. Resource ids are resolved on the calling thread, except in the resource and
 * singleton variants, which resolve them on the main thread.
 */
package com.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtil {
  /**
   * Bound to the main looper at class load, so every posted task runs on the UI thread.
   */
  private static Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Shared by the singleton runnables, which create it on first use.
   */
  static Toast toast;

  ToastUtil() {}

  public void showToast(@StringRes int resId) {
    // Drops the toast without notice before ServiceLocator.init has run.
    if (ServiceLocator.getApplication() == null) {
      return;
    }
    showToast(ServiceLocator.getApplication().getString(resId));
  }

  public void showFormattedToast(int resId, Object... args) {
    if (ServiceLocator.getApplication() == null) {
      return;
    }

    String message = ServiceLocator.getApplication().getString(resId, args);
    showToast(message);
  }

  public void showToast(String message) {
    handler.post(new ToastShowRunnable(this, message));
  }

  public void showDebugToast(String message) {
    if (AppConstants.isDebug || AppConstants.isTestEnv) {
      ToastUtil.this.showToast(message);
    }
  }

  public void showToastWithGravity(final String message, final int gravity) {
    handler.post(new ToastGravityRunnable(this, message, gravity));
  }

  /**
   * Only the null check uses context; the toast itself is shown with the application context.
   */
  @Deprecated
  public void showResourceToast(final Context context, final int resId) {
    if (context == null) {
      return;
    }
    handler.post(new ToastResourceRunnable(this, resId));
  }

  @Deprecated
  public void showContextToast(final Context context, final String message) {
    if (context == null) {
      return;
    }

    handler.post(new ToastLogErrorRunnable(this, message));
  }

  /**
   * Unlike showToast(int), this has no init guard and calls getString directly.
   */
  public void showLongResourceToast(final int resId) {
    showLongToast(ServiceLocator.getApplication().getString(resId));
  }

  public void showLongToast(final String message) {
    handler.post(new ToastLongRunnable(this, message));
  }

  public void showBottomToast(final int resId) {
    Context context = ServiceLocator.getApplication();
    if (context != null) {
      showBottomToastInContext(context, context.getString(resId));
    }
  }

  private void showBottomToastInContext(final Context context, final String msg) {
    if (context == null) {
      return;
    }

    handler.post(new ToastBottomRunnable(this, context, msg));
  }

  public void showSingletonToast(final int resId) {
    handler.post(new ToastSingletonRunnable(this, resId));
  }

  public void showToastWithDuration(int resId, int duration) {
    Context context = ServiceLocator.getApplication();
    showToastWithDurationInContext(context, resId, duration);
  }

  private void showToastWithDurationInContext(final Context context,
                                              final int resId, final int duration) {
    if (context == null) {
      return;
    }

    handler.post(new ToastSingletonGravityRunnable(this, context, resId, duration));
  }
}
