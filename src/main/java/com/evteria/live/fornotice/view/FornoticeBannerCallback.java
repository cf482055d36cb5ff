/*
 * Turns the banner pager adapter's callbacks into event bus posts. The delete and revoke callbacks
 * both post an owner-click event with the notice id, but only while the owning banner's
 * ownerClickable flag is set; the update callback does nothing.
 */
package com.evteria.live.fornotice.view;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeActionView;

import org.greenrobot.eventbus.EventBus;

/**
 * 横幅公告View 公告点击回调Callback
 * <p>
 */
class FornoticeBannerCallback implements FornoticeActionView {
    /**
     * The flag is read here at each callback, so a change on the banner applies to later clicks
     * without rebuilding the adapter.
     */
    final FornoticeBannerView banner;

    FornoticeBannerCallback(FornoticeBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void updateFornotice(FornoticeItem item) {

    }

    @Override
    public void deleteById(long fid) {
        if (banner.ownerClickable) {
            EventBus.getDefault().post(new EventClass.FornoticeOwnerClickEvent(fid));
        }
    }

    @Override
    public void revokeById(long fid) {
        if (banner.ownerClickable) {
            EventBus.getDefault().post(new EventClass.FornoticeOwnerClickEvent(fid));
        }
    }
}
