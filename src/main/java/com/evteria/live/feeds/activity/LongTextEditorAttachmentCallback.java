/*
 * Receives photo picker results for the long-text editor. A ready file path is added to the editor
 * as local media with the flag true, while the attachment-and-drawable callback is ignored.
 */
package com.evteria.live.feeds.activity;

import android.graphics.drawable.Drawable;

import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;

class LongTextEditorAttachmentCallback implements PhotoPicker.PhotoResultListener {
    final LongTextEditorActivity activity;

    LongTextEditorAttachmentCallback(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onPathReady(String absolutePath) {
        this.activity.addLocalMedia(absolutePath, true);
    }

    public void onImageReady(Attachment attachment, Drawable drawable) {
    }
}
