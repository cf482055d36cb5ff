/*
 * Turns gestures on the photo view into snapshot requests: the first change in a gesture starts
 * the repeating crop, and the end of the gesture stops it and takes one final snapshot.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.image.AddTouchImageView;

class ExtraPictureTouchListener implements AddTouchImageView.ScaleOrDragListener {
    final ExtraPictureController owner;

    /**
     * Keeps the crop stream from being restarted on every change event within one gesture.
     */
    boolean isCropping;

    ExtraPictureTouchListener(ExtraPictureController owner) {
        this.owner = owner;
        isCropping = false;
    }

    @Override
    public void onScaleStart() {
    }

    @Override
    public void onScaleChanged() {
        if (isCropping) {
            return;
        }
        owner.cropAndShowImage();
        isCropping = true;
    }

    @Override
    public void onScaleEnd() {
        if (owner.cropDisposable != null && !owner.cropDisposable.isDisposed()) {
            owner.cropDisposable.dispose();
        }
        isCropping = false;
        owner.cropAndShowImageRightNow();
    }
}
