/*
 * Click listener for the banner's "more" area: each click posts a more event with argument 1 on
 * the default event bus and does not use the held banner.
 */
package com.evteria.live.fornotice.view;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * 横幅公告View 更多区域点击回调
 * <p>
 */
class MoreAreaClickListener implements View.OnClickListener {
    final FornoticeBannerView banner;

    MoreAreaClickListener(FornoticeBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventClass.FornoticeMoreEvent(1));
    }
}
