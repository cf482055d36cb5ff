/*
 * Global layout callback that forwards each layout pass to the owning KeyboardUtils, passing the
 * live activity and its isKeyboardResize flag.
 */
package com.common.utils;

import android.view.ViewTreeObserver;

import com.common.base.BaseActivity;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final KeyboardUtils owner;

  KeyboardLayoutListener(KeyboardUtils owner) {
    this.owner = owner;
  }


  @Override
  public void onGlobalLayout() {
    // Skipped once the referenced activity is gone.
    if (owner.activityRef != null && owner.activityRef.get() != null) {
      owner.adjustForKeyboard(((BaseActivity) owner.activityRef.get()).isKeyboardResize(), (BaseActivity) owner.activityRef.get());
    }
  }
}
