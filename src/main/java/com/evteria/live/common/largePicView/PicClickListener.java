/*
 * On click, resets the owner's original-image progress to 0 and then starts loading the original
 * image.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class PicClickListener implements View.OnClickListener {
    final LargePicItemView owner;

    PicClickListener(LargePicItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.updateOriginProgress(0);
        owner.loadOriginImage();
    }
}
