/*
 * Image-load callback that widens a GroupMemberLevelView's level background when the loaded image
 * is wider than the default width.
 */
package com.evteria.live.sixingroup.view;

import android.view.ViewGroup;

import com.common.image.fresco.ImageCallback;

class GroupMemberLevelImageListener implements ImageCallback {
    final GroupMemberLevelView levelView;

    GroupMemberLevelImageListener(GroupMemberLevelView levelView) {
        this.levelView = levelView;
    }

    @Override
    public void onSubmit(Object id) {

    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo imageInfo) {
        // This only ever grows the background: with a default of 100, a 120-wide image sets the
        // width to 120, while an 80-wide image leaves the layout as it is.
        if (imageInfo.getWidth() > GroupMemberLevelView.levelBgWidth) {
            ViewGroup.LayoutParams params = levelView.levelBg.getLayoutParams();
            params.width = imageInfo.getWidth();
            // The changed params are set back on the view so the new width is laid out.
            levelView.levelBg.setLayoutParams(params);
        }
    }

    @Override
    public void onFailure() {

    }
}
