/*
 * Tests whether the caller runs on the main looper's thread; checkUiThread throws
 * IllegalStateException otherwise.
 */
package com.common.utils;

import android.os.Looper;

public class UiThreadChecker {

  UiThreadChecker() {}

  public void checkUiThread() {
    if (!isUiThread()) {
      throw new IllegalStateException("ensureUiThread: thread check failed");
    }
  }

  public boolean isUiThread() {
    // myLooper returns null on a thread without a looper, which compares unequal.
    Looper my = Looper.myLooper();
    return Looper.getMainLooper().equals(my);
  }
}
