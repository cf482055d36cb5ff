/*
 * Fades the activity's header container as the app bar collapses, and hides it once the bar is
 * fully collapsed, where the offset magnitude equals the total scroll range.
 */
package com.evteria.live.infomation.activity;

import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;

/**
 * 常用信息头布局变化监听
 */
class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final NewPersonInfoActivity activity;
    AppBarOffsetListener(NewPersonInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int scrollRange = appBarLayout.getTotalScrollRange();
        activity.headerContainer.setVisibility(Math.abs(verticalOffset)
                == scrollRange ? View.GONE : View.VISIBLE);
        // Opacity falls linearly with scroll. With a range of 200, an offset of -50 gives 0.75 and
        // an offset of -200 gives 0.
        activity.headerContainer.setAlpha(1.0f - Math.abs(verticalOffset) / (float)scrollRange);
        Log.d("dsfsfs", ""+(1.0f - Math.abs(verticalOffset) / (float)scrollRange));
    }
}
