/*
 * Page listener for ShowMyLevelActivity: each selection switches the tab and refreshes that page,
 * and visiting page 1 also clears the unread tip once.
 */
package com.evteria.live.activity;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.common.utils.PreferenceUtils;

class ShowMyLevelPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShowMyLevelActivity activity;

    ShowMyLevelPageChangeListener(ShowMyLevelActivity ref) {
        activity = ref;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.switchTab(position);
        activity.refreshPage(position);
        // On page 1 only, it stores true under gui_zu_unread_new, detaches the tip from its
        // RelativeLayout parent and nulls the field, so later visits skip this block.
        if (position == 1) {
            if (activity.unreadTipView != null) {
                PreferenceUtils.putBoolean("gui_zu_unread_new", true);
                RelativeLayout parent = (RelativeLayout) activity.unreadTipView.getParent();
                parent.removeView(activity.unreadTipView);
                activity.unreadTipView = null;
            }
        }
    }
}
