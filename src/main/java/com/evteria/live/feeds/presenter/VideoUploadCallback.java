/*
 * Middle step of a video upload. It receives the first upload's result, stores its URL as the
 * model's cover page, then starts the second upload of coverAttachment on the main thread with the
 * wrapped callback, which receives that upload's result. Failures are forwarded as
 * onProgress(-100).
 */
package com.evteria.live.feeds.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.common.thread.MainThreadHandler;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;

final class VideoUploadCallback implements TaskListener {
    final TaskListener callback;
    final MultiMediaItemModel model;
    final Attachment coverAttachment;

    VideoUploadCallback(TaskListener callback, MultiMediaItemModel model, Attachment coverAttachment) {
        this.callback = callback;
        this.model = model;
        this.coverAttachment= coverAttachment;
    }

    @Override
    public void onResult(Object... os) {
        if (os == null || os.length < 2) {
            return;
        }

        boolean result = (boolean) os[0];
        String videoCoverUrl = (String) os[1];

        // MultiMediaUploadCallback.onProgress reports this negative value as a failed upload.
        if (TextUtils.isEmpty(videoCoverUrl)) {
            Logger.logDebugTagged(FeedPublishPresenter.TAG, " processWithMore videoCoverUrl is empty");
            if (callback != null) {
                callback.onProgress(-100);
            }
        } else {
            model.setCoverPage(videoCoverUrl);
            /**封面上传成功后再上传视频文件**/
            MainThreadHandler.post(() -> UploadTask.uploadPhoto(coverAttachment, 7, callback, false));
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onResult(Object isPermit) {
        // A refused permit is forwarded the same way; with a null callback it is dropped.
        if ((!(boolean) isPermit) && callback != null) {
            callback.onProgress(-100);
        }
    }
}
