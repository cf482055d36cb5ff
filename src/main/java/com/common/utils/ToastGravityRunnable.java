/*
 * Main-thread task posted by ToastUtil that shows a short toast with the application context at
 * the given gravity with zero offsets; exceptions print a stack trace.
 */
package com.common.utils;

import android.widget.Toast;

class ToastGravityRunnable implements Runnable {
  final ToastUtil owner;
  final String message;
  final int gravity;

  ToastGravityRunnable(ToastUtil owner, String message, int gravity) {
    this.owner = owner;
    this.message = message;
    this.gravity = gravity;
  }

  @Override
  public void run() {
    try {
      Toast toast = Toast.makeText(ServiceLocator.getApplication(), message, Toast.LENGTH_SHORT);
      toast.setGravity(gravity, 0, 0);
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
