/*
 * Closes the sign fragment on click. When it was built for the phone-binding window, it first
 * records a statistics event.
 */
package com.evteria.live.sign;

import android.view.View;

import com.evteria.live.common.stat.StatisticsManager;

/**
 * 关闭视图单击事件
 */
class CloseClickListener implements View.OnClickListener {

    final SignFragment fragment;
    final boolean boundPhone;

    CloseClickListener(SignFragment fragment, boolean boundPhone) {
        this.fragment = fragment;
        this.boundPhone = boundPhone;
    }

    @Override
    public void onClick(View v) {
        // Only the phone-binding variant records the close event. In both cases the fragment is
        // closed afterward.
        if (this.boundPhone) {
            StatisticsManager.getInstance().recordEvent("ml_app",
                    "key", " signin_boundphone_windows-close",
                    "times", "1");
        }
        fragment.close();
    }
}
