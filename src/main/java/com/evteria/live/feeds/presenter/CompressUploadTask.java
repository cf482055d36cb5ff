/*
 * Compresses and uploads one video off the main thread by calling
 * FeedPublishPresenter.uploadVideoToCloud, so the blocking compression step does not stall the UI;
 * the given listener receives the upload results.
 */
package com.evteria.live.feeds.presenter;

import android.os.AsyncTask;

import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.task.TaskListener;

class CompressUploadTask extends AsyncTask<Object, Object, Object> {

    final FeedPublishPresenter publisher;
    final MultiMediaItemModel model;
    final TaskListener listener;

    CompressUploadTask(FeedPublishPresenter publisher, MultiMediaItemModel model, TaskListener listener) {
        this.publisher = publisher;
        this.model = model;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        FeedPublishPresenter.uploadVideoToCloud(model, listener);
        return null;
    }
}
