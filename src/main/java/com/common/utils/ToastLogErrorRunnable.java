/*
 * Main-thread task posted by ToastUtil that shows a short toast with the application context;
 * exceptions are logged by message only.
 */
package com.common.utils;

import android.widget.Toast;

import com.common.log.Logger;

class ToastLogErrorRunnable implements Runnable {
  final ToastUtil owner;
  final String message;

  ToastLogErrorRunnable(ToastUtil owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    try {
      Toast.makeText(ServiceLocator.getApplication(), message,
          Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      Logger.logInfo(e.getMessage());
    }
  }
}
