/*
 * Relays display status changes to ExtraPictureController by reading and writing its
 * package-private fields. Layout changes toggle mute, touch and click handling, and either reuse
 * the cached bitmap or start a fresh decode. Orientation changes re-lay out and re-push the cached
 * image, and a reset ends the session through stopExtraPicture.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.view.LiveDisplayView;

import org.greenrobot.eventbus.EventBus;

class ExtraPictureStatusListener implements LiveDisplayView.StatusChangerListener {
    final ExtraPictureController owner;

    ExtraPictureStatusListener(ExtraPictureController owner) {
        this.owner = owner;
    }

    /**
     * While a pixel buffer exists, a change in which view is big is answered by switching small
     * and big once more.
     */
    @Override
    public void onFirstBigChanged(boolean isFirstBigView) {
        if (owner.pictureData != null) {
            owner.liveDisplayView.switchSmallAndBigView();
        }
    }

    @Override
    public void onLandscapeChanged(boolean isSmall) {
        // Stops the repeating crop first, so no snapshot of the old layout is pushed after the
        // switch.
        if (owner.cropDisposable != null && !owner.cropDisposable.isDisposed()) {
            owner.cropDisposable.dispose();
        }
        owner.isSmallLayout = isSmall;
        if (owner.cachedBitmap != null) {
            owner.updatePhotoArea();
        }
        // In the small layout the stream is muted, touch and clicks are off, and the image is
        // always decoded again at the small size. In the big layout the stream is unmuted, the
        // view is touchable, and the cached bitmap is reused when present.
        if (owner.isSmallLayout) {
            if (owner.isHideAll) {
                EventBus.getDefault().post(new EventClass.BooleanObjectEvent());
            }
            owner.controller.setMuted(true);
            owner.photoView.setTouchEnabled(false);
            owner.photoView.setOnClickListener(null);
            owner.updateImageData();
        } else {
            owner.controller.setMuted(false);
            owner.photoView.setTouchEnabled(true);
            owner.photoView.setOnClickListener(owner);
            if (owner.cachedBitmap != null) {
                owner.pictureData = owner.toPictureData(owner.cachedBitmap);
                owner.updateAddExtra();
            } else {
                owner.updateImageData();
            }
        }
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        owner.isLandscape = isLandscape;
        if (owner.cachedBitmap != null) {
            owner.updatePhotoArea();
            owner.pictureData = owner.toPictureData(owner.cachedBitmap);
            owner.updateAddExtra();
        }
    }

    @Override
    public void onModeChanged(int mode) {
    }

    @Override
    public void onReset() {
        owner.stopExtraPicture();
    }

    @Override
    public void onSeekBarChanged(boolean isHideSeekBar) {
        owner.isHidden = isHideSeekBar;
        // Hiding resets the engine zoom; showing puts the inner picture back through
        // updateExtraPosition, which reads the isHidden value just set.
        if (isHideSeekBar) {
            owner.engine.resetZoom();
        } else {
            owner.updateExtraPosition();
        }
    }

    @Override
    public void onSwitched() {

    }
}
