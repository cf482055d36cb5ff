/*
 * Advances the flash banner pager one page per timer tick, skipping ticks while the user is
 * touching it.
 */
package com.evteria.live.tpl.view;

import io.reactivex.functions.Consumer;

class AutoScrollConsumer implements Consumer {
    final FlashBannerViewHolder owner;

    AutoScrollConsumer(FlashBannerViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long integer) throws Exception {
        if (owner.touching) {
            return;
        }
        int itemCount = owner.adapter.getCount();
        if (itemCount > 1) {
            // Wraps around: with 3 items at index 2 the target is (2+1)%3 = 0.
            owner.viewPager.setCurrentItem((owner.currentIndex + 1) % itemCount);
        }
    }
}
