/*
 * Receives the full photo list from an RxJava stream for the picker fragment. A non-empty list is
 * stored in allPhotos and the empty view is hidden. The adapter gets the list at once if the entry
 * animation has ended, otherwise 300 ms later through PhotoListPostRunnable on the photo handler.
 * A null or empty list, or a stream error, shows the empty view and logs a localized error string.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class PhotoListObserver implements Observer {
    final PhotoPickerFragment owner;

    PhotoListObserver(PhotoPickerFragment photopickerfragment) {
        owner = photopickerfragment;
    }

    @Override
    public void onError(Throwable throwable) {
        owner.emptyView.setVisibility(0);
        String s = owner.getString(R.string.sns_unknown_error);
        Logger.logWarnTagged(PhotoPickerFragment.TAG, s);
    }

    @Override
    public void onNext(Object obj) {
        onPhotosReceived((List) obj);
    }

    public void onPhotosReceived(List<PhotoItem> list) {
        // Once the fragment is detached, results are dropped without logging; onError has no such
        // check.
        if (!owner.isDetached()) {
            if (list != null && !list.isEmpty()) {
                owner.allPhotos = list;
                owner.emptyView.setVisibility(8);
                if (owner.animationEnded)
                    owner.allPhotosAdapter.setItems(list);
                else
                    owner.photoHandler.postDelayed(new PhotoListPostRunnable(this, list), 300L);
            } else {
                owner.emptyView.setVisibility(0);
                String s = owner.getString(R.string.sns_unknown_error);
                Logger.logWarnTagged(PhotoPickerFragment.TAG, s);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
