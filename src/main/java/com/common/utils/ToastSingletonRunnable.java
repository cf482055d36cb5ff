/*
 * Main-thread task that shows a string resource through the shared static ToastUtil.toast,
 * creating it from the application context on first use.
 */
package com.common.utils;

import android.widget.Toast;

import com.common.log.Logger;

class ToastSingletonRunnable implements Runnable {
  final ToastUtil owner;
  final int resId;

  ToastSingletonRunnable(ToastUtil owner, int resId) {
    this.owner = owner;
    this.resId = resId;
  }

  @Override
  public void run() {
    try {
      if (ToastUtil.toast == null) {
        ToastUtil.toast = new Toast(ServiceLocator.getApplication());
        ToastUtil.toast = Toast.makeText(ServiceLocator.getApplication(), resId,
            Toast.LENGTH_SHORT);
      }
      // Forces short duration, since the duration-based variant may have left the shared toast
      // long.
      ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
      ToastUtil.toast.setText(resId);
      ToastUtil.toast.show();
    } catch (Exception e) {
      Logger.logInfo(e.getMessage());
    }
  }
}
