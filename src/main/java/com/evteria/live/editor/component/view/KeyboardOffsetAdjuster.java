/*
 * A Runnable that checks whether the activity's decor view sits above the top of the screen. If it
 * does, the content view's height becomes that negative offset plus the keyboard height; nothing
 * happens when the activity is null or finishing.
 */
package com.evteria.live.editor.component.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 窗口被上推到屏幕外时，根据键盘的高度调整内容区域的高度
 */

class KeyboardOffsetAdjuster implements Runnable {
    final int keyboardHeight;
    final InputAreaView inputView;

    KeyboardOffsetAdjuster(InputAreaView inputView, int keyboardHeight) {
        this.inputView = inputView;
        this.keyboardHeight = keyboardHeight;
    }

    public void run() {
        Context context = (Activity) this.inputView.getContext();
        if (!(context == null || ((Activity) context).isFinishing())) {
            View view = ((Activity) context).getWindow().getDecorView();
            int[] outLocation = new int[2];
            view.getLocationOnScreen(outLocation);
            if (outLocation[1] < 0) {
                ViewGroup.LayoutParams lp = this.inputView.contentView.getLayoutParams();
                // Example: a decor top of -300 with a keyboard height of 800 gives a content
                // height of 500.
                lp.height = outLocation[1] + this.keyboardHeight;
                this.inputView.contentView.setLayoutParams(lp);
            }
        }
    }
}
