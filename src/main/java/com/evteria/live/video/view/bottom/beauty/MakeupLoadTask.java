/*
 * Prepares makeup assets on an AsyncBooleanLoader for BeautyMaterialManager. check copies all
 * model files, then prepares the five makeup resource keys that initMakeupItems loads. The
 * callbacks only log the outcome, and unlike BeautyLoadTask they neither change mLoaded nor call
 * the listener.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.content.Context;

import com.common.log.Logger;
import com.mi.live.engine.base.ModelFiles;
import com.evteria.live.video.view.bottom.beauty.config.AsyncBooleanLoader;
import com.evteria.live.video.view.bottom.beauty.config.BeautyResourceLoader;

class MakeupLoadTask extends AsyncBooleanLoader {
    final BeautyMaterialManager manager;

    MakeupLoadTask(BeautyMaterialManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public Boolean check() {
        try {
            // Models are copied before the makeup keys are prepared. An exception at any step
            // skips the remaining steps and makes check return false.
            ModelFiles.copyAllModels(manager.mContext);
            BeautyResourceLoader.prepareResources(manager.mContext, "makeup_lip");
            BeautyResourceLoader.prepareResources(manager.mContext, "makeup_blush");
            BeautyResourceLoader.prepareResources(manager.mContext, "makeup_brow");
            BeautyResourceLoader.prepareResources(manager.mContext, "makeup_eyeshadow");
            BeautyResourceLoader.prepareResources(manager.mContext, "makeup_eyeliner");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSuccess() {
        // Success is only logged, so callers learn nothing here about whether makeup assets are
        // ready.
        Logger.logVerboseTagged("BeautyMaterialManager", "loadResource onSuccess");
    }

    @Override
    public void onFailure() {
        Logger.logVerboseTagged("BeautyMaterialManager", "loadResource onFailure");
    }
}
