/*
 * Sets the picker fragment's animationEnded flag when its animation finishes. AlbumDataObserver
 * and PhotoListObserver read this flag to choose between an immediate and a delayed adapter
 * update.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class PhotoPickerAnimationListener implements Animation.AnimationListener {

    final PhotoPickerFragment owner;

    PhotoPickerAnimationListener(PhotoPickerFragment photopickerfragment) {
        owner = photopickerfragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animationEnded = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
