/*
 * Default listener used by uploadMultiToCloud when no callback is given. A non-empty URL is stored
 * on the model and, during a publish pass, counted toward uploadCount so that the last one builds
 * the feed. An empty URL, any progress report or a false permit marks feedInfo failed and posts
 * it.
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.main.R;
import com.evteria.live.task.TaskListener;

class PicUploadCallback implements TaskListener {
    final FeedPublishPresenter publisher;
    final MultiMediaItemModel model;

    PicUploadCallback(FeedPublishPresenter publisher, MultiMediaItemModel model) {
        this.publisher = publisher;
        this.model = model;
    }

    @Override
    public void onResult(Object... os) {
        model.setUploading(false);
        if (os == null || os.length < 2) {
            return;
        }
        String url = (String) os[1];
        // An empty URL also shows the release-failed toast, which the other failure paths do not.
        if (TextUtils.isEmpty(url)) {
            publisher.feedInfo.setReleaseError(0, 102, "upload failed");
            publisher.postFeedEvent(publisher.feedInfo);
            ServiceLocator.getToastUtil().showToast(R.string.release_action_failed);
        } else {
            Logger.logInfoTagged(publisher.TAG, "uploadToCloud SUCCESS callback null  url: " + url);
            model.setUrl(url);
            // Outside a publish pass the URL is only stored on the model and is used when the feed
            // is later built.
            if (publisher.parsing) {
                publisher.uploadedList.add(model);
                if (publisher.uploadedList.size() == publisher.uploadCount) {
                    publisher.buildAndPostFeed();
                }
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        model.setUploading(false);
        Logger.logVerboseTagged(publisher.TAG, " notifyState uploadToCloud FAILED callback null processWithFailure " + progress);
        publisher.feedInfo.setReleaseError(0, 102, "upload failed");
        publisher.postFeedEvent(publisher.feedInfo);
    }

    @Override
    public void onResult(Object isPermit) {
        model.setUploading(false);
        if (!(boolean) isPermit) {
            Logger.logVerboseTagged(publisher.TAG, " notifyState uploadToCloud FAILED callback null process");
            publisher.feedInfo.setReleaseError(0, 102, "upload failed");
            publisher.postFeedEvent(publisher.feedInfo);
        }
    }

    @Override
    public void onComplete() {

    }
}
