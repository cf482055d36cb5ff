/*
 * Main-thread task posted by ToastUtil that shows a short toast at the bottom of the screen, 360
 * pixels up from the edge, using the given context.
 */
package com.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.common.log.Logger;

class ToastBottomRunnable implements Runnable {
  final ToastUtil owner;
  final Context context;
  final String message;

  ToastBottomRunnable(ToastUtil owner, Context context, String message) {
    this.owner = owner;
    this.context = context;
    this.message = message;
  }

  @Override
  public void run() {
    // Any exception is logged by its message and not rethrown.
    try {
      Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.BOTTOM, 0, 360);
      toast.show();
    } catch (Exception e) {
      Logger.logInfo(e.getMessage());
    }
  }
}
