/*
 * Builds the beauty catalogue for BeautyMaterialManager as an AsyncBooleanLoader. check runs the
 * manager's six init methods, and the two callbacks record the outcome in the manager's mLoaded
 * flag and forward it to the manager's listener.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.content.Context;

import com.evteria.live.video.view.bottom.beauty.config.AsyncBooleanLoader;

class BeautyLoadTask extends AsyncBooleanLoader {
    final BeautyMaterialManager manager;

    BeautyLoadTask(BeautyMaterialManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public Boolean check() {
        // The result is true only if all six init calls return without throwing. Any exception is
        // printed and turns the result into false, even if earlier steps already filled some
        // collections.
        try {
            manager.initSkinItems();
            manager.initAdjustItems();
            manager.initExquisiteItems();
            manager.initFilterItems();
            manager.initMakeupItems();
            manager.initFullBeautyItems();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSuccess() {
        // Setting mLoaded lets later loadResources calls answer at once instead of starting
        // another task.
        manager.mLoaded = true;
        if (manager.mListener != null)
            manager.mListener.onLoadSuccess();
    }

    @Override
    public void onFailure() {
        manager.mLoaded = false;
        if (manager.mListener != null)
            manager.mListener.onLoadFailure();
    }
}
