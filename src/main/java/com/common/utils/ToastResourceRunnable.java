/*
 * Main-thread task posted by ToastUtil that resolves a string resource through the application and
 * shows it as a short toast; any exception, such as from an unknown id, is printed.
 */
package com.common.utils;

import android.widget.Toast;

class ToastResourceRunnable implements Runnable {
  final ToastUtil owner;
  final int resId;

  ToastResourceRunnable(ToastUtil owner, int resId) {
    this.owner = owner;
    this.resId = resId;
  }

  @Override
  public void run() {
    try {
      Toast.makeText(ServiceLocator.getApplication(),
          ServiceLocator.getApplication().getString(resId),
          Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
