/*
 * Click listener for the banner's "more" text: each click posts the same more event with argument
 * 1 as the area listener, without using the held banner.
 */
package com.evteria.live.fornotice.view;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * 横幅公告View 更多文字点击回调
 * <p>
 */
class MoreTextClickListener implements View.OnClickListener {
    final FornoticeBannerView banner;

    MoreTextClickListener(FornoticeBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventClass.FornoticeMoreEvent(1));
    }
}
