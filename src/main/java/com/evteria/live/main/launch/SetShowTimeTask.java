/*
 * Stores the current time as the banner's last show time, keeping it from being picked again
 * today.
 */
package com.evteria.live.main.launch;

class SetShowTimeTask implements Runnable {

    final AdvertisementFragment fragment;

    SetShowTimeTask(final AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AdvertisementManager.setLastShowTime(fragment.banner, System.currentTimeMillis());
    }
}
