/*
 * Places each media item produced for the long-text editor, then sends it to uploadToCloud. Draft
 * items skip the size checks. They go to the cover slot or to the list depending on the
 * mediaPending flag that a cover click sets. Other items are rejected with a toast when too large
 * or too long, and a rejected item is never uploaded.
 */
package com.evteria.live.feeds.activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LongTextEditorMediaObserver implements Observer<MultiMediaItemModel> {
    final LongTextEditorActivity activity;
    final boolean fromDraft;

    LongTextEditorMediaObserver(LongTextEditorActivity activity, boolean fromDraft) {
        this.activity = activity;
        this.fromDraft = fromDraft;
    }

    public void addMultiMediaItem(MultiMediaItemModel mediaItemModel) {
        Logger.logInfoTagged(this.activity.TAG, "addMultiMediaItem onNext ");
        if (this.activity.mEditorAdapter != null) {
            if (this.fromDraft) {
                if (this.activity.mediaPending) {
                    this.activity.mEditorAdapter.setCoverModel(mediaItemModel);
                    this.activity.mediaPending = false;
                } else {
                    this.activity.mEditorAdapter.addModel(mediaItemModel);
                }
            } else if (mediaItemModel.getFileSize() > 200000000) {
                ServiceLocator.getToastUtil().showContextToast(this.activity, this.activity.getString(R.string.video_size_too_big));
                return;
            } else if (mediaItemModel.getDuration() > 60000) {
                ServiceLocator.getToastUtil().showToast(R.string.video_duration_too_long);
                return;
            } else {
                this.activity.mEditorAdapter.addModel(mediaItemModel);
            }
        }
        // This line is also reached when mEditorAdapter is null. Then no checks run, and the item
        // is uploaded without being shown.
        this.activity.uploadToCloud(mediaItemModel);
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(MultiMediaItemModel multiMediaItemModel) {
        addMultiMediaItem(multiMediaItemModel);
    }

    public void onError(Throwable e) {
        Logger.logInfoTagged(this.activity.TAG, "addMultiMediaItem onError " + e.getMessage());
    }

    public void onComplete() {
        Logger.logInfoTagged(this.activity.TAG, "addMultiMediaItem onCompleted ");
    }
}
