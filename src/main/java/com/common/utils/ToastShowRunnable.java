/*
 * Main-thread task posted by ToastUtil.showToast that shows a short toast with the application
 * context; exceptions are printed, not rethrown.
 */
package com.common.utils;

import android.widget.Toast;

class ToastShowRunnable implements Runnable {
  final ToastUtil owner;
  final String message;

  ToastShowRunnable(ToastUtil owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    try {
      Toast.makeText(ServiceLocator.getApplication(), message, Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
