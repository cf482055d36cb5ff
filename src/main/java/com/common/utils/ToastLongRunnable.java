/*
 * Main-thread task posted by ToastUtil that shows a long-duration toast with the application
 * context, printing the stack trace of any exception.
 */
package com.common.utils;

import android.widget.Toast;

class ToastLongRunnable implements Runnable {
  final ToastUtil owner;
  final String message;

  ToastLongRunnable(ToastUtil owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    try {
      Toast.makeText(ServiceLocator.getApplication(), message, Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
