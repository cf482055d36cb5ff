/*
 * Auto-scroll tick: unless the user is touching the banner, each value advances the pager one page
 * and wraps from the last page to the first. For example, with 4 pages, position 3 goes to 0.
 */
package com.evteria.live.mifamily.view;

import io.reactivex.functions.Consumer;

class BannerTickConsumer implements Consumer {
    final MiFamilyBannerView bannerView;

    BannerTickConsumer(MiFamilyBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long tick) throws Exception {
        if (!bannerView.touching) {
            int count = bannerView.adapter.getCount();
            // With no pages there is nothing to advance, and returning here avoids a modulo by
            // zero.
            if (count == 0) {
                return;
            }
            bannerView.viewPager.setCurrentItem((bannerView.currentPosition + 1) % count);
        }
    }
}
