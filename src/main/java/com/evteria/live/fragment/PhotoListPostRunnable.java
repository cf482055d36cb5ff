/*
 * Deferred step of PhotoListObserver: when run on the photo handler, it gives the captured list to
 * the all-photos adapter.
 */
package com.evteria.live.fragment;

import java.util.List;

class PhotoListPostRunnable implements Runnable {
    final PhotoListObserver owner;
    final List photos;

    PhotoListPostRunnable(PhotoListObserver photolistobserver, List list) {
        owner = photolistobserver;
        photos = list;
    }

    @Override
    public void run() {
        owner.owner.allPhotosAdapter.setItems(photos);
    }
}
