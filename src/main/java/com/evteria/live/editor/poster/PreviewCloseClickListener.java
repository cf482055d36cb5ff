/*
 * Close-button handler for the preview screen. It calls closePreview, which pops the activity's
 * fragment back stack.
 */
package com.evteria.live.editor.poster;

import android.view.View;

class PreviewCloseClickListener implements View.OnClickListener {
    final PreviewVideoFragment previewFragment;

    PreviewCloseClickListener(PreviewVideoFragment previewFragment) {
        this.previewFragment = previewFragment;
    }

    @Override
    public void onClick(View v) {
        this.previewFragment.closePreview();
    }
}
