/*
 * Self-rescheduling step on the presenter's handler that rewrites the dots_tv text inside
 * infoTipsLayout.
 */
package com.evteria.live.video.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 循环显示加载中的3个点
 */
class HideDotsRunnable implements Runnable {
    final WatchPresenter presenter;

    HideDotsRunnable(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void run() {
        // Rescheduling stops once the tips layout is null or the activity is finishing; otherwise
        // the runnable reposts itself every 300 ms.
        if (this.presenter.infoTipsLayout == null || this.presenter.activity.isFinishing()) {
            return;
        }
        TextView textView = (TextView) this.presenter.infoTipsLayout.findViewById(R.id.dots_tv);
        int length = TextUtils.isEmpty(textView.getText()) ? 0 : textView.getText().length();
        // The dot count cycles 0, 1, 2, 3, 0. For example, text ".." has length 2, so three dots
        // come next, and "..." (length 3) gives 0, an empty text. This assumes the view holds only
        // dots.
        int i = (length + 1) % 4;
        textView.setText("...".toCharArray(), 0, i);
        this.presenter.handler.postDelayed(this, 300L);
    }
}
