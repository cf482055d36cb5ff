/*
 * Runs JsBridgeImpl.uploadMediaItem for one model in the background, passing along the listener
 * that should receive the upload's outcome.
 */
package com.evteria.live.view.webview.jsbridge;

import android.os.AsyncTask;

import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.task.TaskListener;

class JsBridgeMediaItemUploadTask extends AsyncTask<Object, Object, Object> {

    final JsBridgeImpl bridge;
    final MultiMediaItemModel model;
    final TaskListener callback;

    JsBridgeMediaItemUploadTask(JsBridgeImpl bridge, MultiMediaItemModel model, TaskListener callback) {
        this.bridge = bridge;
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The task's own params are ignored and it returns null, so progress and results reach the
        // caller only through the listener.
        JsBridgeImpl.uploadMediaItem(this.model, this.callback);
        return null;
    }
}
