/*
 * Main-thread task that shows a string resource through the shared static ToastUtil.toast. Reusing
 * that one Toast means repeated calls reset its text and duration rather than creating a new toast
 * each time.
 */
package com.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.common.log.Logger;

class ToastSingletonGravityRunnable implements Runnable {
  final ToastUtil owner;
  final Context context;
  final int resId;
  final int duration;

  ToastSingletonGravityRunnable(ToastUtil owner, Context context, int resId, int duration) {
    this.owner = owner;
    this.context = context;
    this.resId = resId;
    this.duration = duration;
  }

  @Override
  public void run() {
    try {
      // Created on first use from this call's context; later calls reuse it and ignore their own
      // context.
      if (ToastUtil.toast == null) {
        ToastUtil.toast = new Toast(context);
        ToastUtil.toast = Toast.makeText(context, resId, duration);
      }
      ToastUtil.toast.setDuration(duration);
      ToastUtil.toast.setText(resId);
      ToastUtil.toast.show();
    } catch (Exception e) {
      Logger.logInfo(e.getMessage());
    }
  }
}
