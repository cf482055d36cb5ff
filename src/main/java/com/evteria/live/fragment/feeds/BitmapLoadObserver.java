/*
 * Receives a decoded bitmap for a chosen media item from an RxJava stream and shows it in the
 * picture-selection fragment. The fragment's loadingImage flag is cleared on next, error and
 * complete, so the fragment leaves the loading state whatever the outcome.
 */
package com.evteria.live.fragment.feeds;

import android.graphics.Bitmap;

import com.mi.live.data.repository.datatype.MediaItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BitmapLoadObserver implements Observer {
    final SelectPictureFragment fragment;
    final MediaItem mediaItem;

    BitmapLoadObserver(SelectPictureFragment f, MediaItem m) {
        fragment = f;
        mediaItem = m;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        showBitmap((Bitmap) o);
    }

    @Override
    public void onError(Throwable e) {
        fragment.loadingImage = false;
    }

    @Override
    public void onComplete() {
        fragment.loadingImage = false;
    }

    /**
     * The new bitmap is set on the view before the previous one is recycled, so the view is never
     * left drawing a recycled bitmap. A null bitmap, or a fragment that is detached or has no
     * activity, leaves the current image and item as they were.
     */
    public void showBitmap(Bitmap b) {
        fragment.loadingImage = false;
        if (fragment.isDetached() || fragment.getActivity() == null) {
            // 不做操作
        } else {
            if (b != null) {
                fragment.imageView.setImageBitmap(b);
                if (fragment.currentBitmap != null) {
                    fragment.currentBitmap.recycle();
                    fragment.currentBitmap = null;
                }
                fragment.currentBitmap = b;
                fragment.currentItem = mediaItem;
            }
        }
    }
}
