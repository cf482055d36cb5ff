/*
 * Continues a media upload after its cover image has been uploaded. When onResult gets a non-empty
 * cover URL, it stores the URL on the model and posts an UploadTask.uploadPhoto call to the main
 * thread. That call uses the attachment, the argument 7 and the caller's listener. An empty cover
 * URL, or onFinished with false, reports onProgress(-100) to that listener instead.
 */
package com.evteria.live.view.webview.jsbridge;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;

final class JsBridgeVideoCoverCallback implements TaskListener {

    final TaskListener callback;
    final MultiMediaItemModel model;
    final Attachment attachment;

    JsBridgeVideoCoverCallback(TaskListener callback, MultiMediaItemModel model, Attachment attachment) {
        this.callback = callback;
        this.model = model;
        this.attachment = attachment;
    }

    public void onFinished(Object result) {
        // Unboxing throws NullPointerException when result is null, and a true result does nothing
        // here.
        if (!(Boolean) result && this.callback != null) {
            this.callback.onProgress(-100);
        }
    }

    public void onProgress(int p) {
    }

    @Override
    public void onResult(Object... objects) {
        // Fewer than two values leave the listener without any report; only index 1, the cover
        // URL, decides which path runs.
        if (objects != null && objects.length >= 2) {
            ((Boolean) objects[0]).booleanValue();
            String coverUrl = (String) objects[1];
            if (TextUtils.isEmpty(coverUrl)) {
                Logger.logDebugTagged("JsBridgeImpl", " processWithMore videoCoverUrl is empty");
                if (this.callback != null) {
                    this.callback.onProgress(-100);
                }
            } else {
                this.model.setCoverPage(coverUrl);
                // The lambda captures this callback's attachment and listener, so the posted
                // upload uses them whenever the main thread runs it.
                MainThreadHandler.post(() -> UploadTask.uploadPhoto(attachment, 7, callback, false));
            }

        }
    }

    public void onComplete() {
    }

}
