/*
 * Listens for one item in FeedPublishPresenter's sequential upload queue. On success it stores the
 * URL on the model, moves the model from the queue to uploadedList, and then either starts the
 * next upload or builds the feed once uploadCount is reached. Each failure path marks feedInfo
 * failed and posts it, and the queue stays where it stopped.
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.task.TaskListener;

import java.util.List;

class MultiMediaUploadCallback implements TaskListener {

    final FeedPublishPresenter publisher;
    final MultiMediaItemModel model;
    final List uploadedList;
    final List needUploadList;

    MultiMediaUploadCallback(FeedPublishPresenter publisher, MultiMediaItemModel model,
                                    List uploadedList, List needUploadList) {
        this.publisher = publisher;
        this.model = model;
        this.uploadedList = uploadedList;
        this.needUploadList = needUploadList;
    }

    @Override
    public void onResult(Object... os) {
        model.setUploading(false);
        if (os == null || os.length < 2) {
            return;
        }

        boolean result = (boolean) os[0];
        String fileId = (String) os[1];

        if (TextUtils.isEmpty(fileId)) {
            Logger.logVerboseTagged(publisher.TAG, " notifyState RELEASE_STATUS_VIDEO_UPLOAD_FAILED");
            publisher.feedInfo.setReleaseError(0, 102, "upload failed");
            publisher.postFeedEvent(publisher.feedInfo);
        } else {
            Logger.logInfoTagged(publisher.TAG, " uploadMultiToCloud  success url : " + fileId);
            model.setUrl(fileId);   /**item model 设置上传后的url**/

            uploadedList.add(model);
            needUploadList.remove(model);
            // For example, with uploadCount 3 the second success leaves the size at 2 and uploads
            // the new head, and the third success reaches 3 and builds the feed.
            if (uploadedList.size() == publisher.uploadCount) {
                publisher.buildAndPostFeed();
            } else {
                publisher.reUploadMultiMediaToCloud(needUploadList, uploadedList);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress clears the uploading flag; a negative value reports a failed upload.
        model.setUploading(false);
        if (progress < 0) {
            Logger.logVerboseTagged(publisher.TAG, " notifyState RELEASE_STATUS_VIDEO_UPLOAD_FAILED");
            publisher.feedInfo.setReleaseError(0, 102, "upload failed");
            publisher.postFeedEvent(publisher.feedInfo);
        }
    }

    @Override
    public void onResult(Object isPermit) {
        model.setUploading(false);
        if (!(boolean) isPermit) {
            Logger.logVerboseTagged(publisher.TAG, " notifyState RELEASE_STATUS_VIDEO_UPLOAD_FAILED");
            publisher.feedInfo.setReleaseError(0, 102, "upload failed");
            publisher.postFeedEvent(publisher.feedInfo);
        }
    }

    @Override
    public void onComplete() {
        // Completion resets the release record to the no-error state and posts it.
        publisher.feedInfo.setReleaseError(1, 100, "no error");
        publisher.postFeedEvent(publisher.feedInfo);
    }
}
