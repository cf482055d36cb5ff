/*
 * No-op ImageCallback whose three methods do nothing, so subclasses override only the events they
 * need.
 */
package com.common.image.fresco;

import com.facebook.imagepipeline.image.ImageInfo;

public class EmptyImageListener implements ImageCallback {

    @Override
    public void onSuccess(ImageInfo imageInfo) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Object result){

    }
}
