/*
 * Positions the floating share view by setting its bottom margin to the given offset plus the
 * screen y position of the activity's decor view. It casts the fragment's context to BaseActivity,
 * so the fragment must be hosted by one.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;

class FloatShareLayoutTask implements Runnable {
    final FloatShareFragment fragment;
    final RelativeLayout.LayoutParams layoutParams;
    final int bottomOffset;

    FloatShareLayoutTask(FloatShareFragment fragment, RelativeLayout.LayoutParams layoutParams, int bottomOffset) {
        this.fragment = fragment;
        this.layoutParams = layoutParams;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void run() {
        View decorView = ((BaseActivity) this.fragment.getContext()).getWindow().getDecorView();
        int[] location = new int[2];
        decorView.getLocationOnScreen(location);
        // For example, an offset of 100 with the decor view's top at 72 gives a margin of 172.
        this.layoutParams.bottomMargin = this.bottomOffset + location[1];
        this.fragment.floatMainView.setLayoutParams(this.layoutParams);
    }
}
