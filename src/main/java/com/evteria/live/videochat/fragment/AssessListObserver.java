/*
 * Feeds a comments-list response into VideoChatCommentsFragment. Each delivered response fills the
 * list and the total-count label. Completion, errors and subscription are ignored, so a failed
 * request leaves the screen as it was.
 */
package com.evteria.live.videochat.fragment;

import com.evteria.live.proto.VideoChat.GetAssessListRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @module 视频聊天评论列表
 */

class AssessListObserver implements Observer<GetAssessListRsp> {
    final VideoChatCommentsFragment fragment;

    AssessListObserver(VideoChatCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(GetAssessListRsp value) {
        handleAssessList(value);
    }

    /**
     * A null response is skipped; otherwise a commentNum of 12, for example, shows as "12条评价".
     */
    public void handleAssessList(GetAssessListRsp response) {
        if (response != null) {
            fragment.showComments(response.getAssessListList());
            fragment.totalText.setText(response.getCommentNum() + "条评价");
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
