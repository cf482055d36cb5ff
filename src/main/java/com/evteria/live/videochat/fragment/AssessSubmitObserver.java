/*
 * Handles the reply to submitting an order evaluation. On success it shows a toast and closes the
 * evaluation screen, and if the screen was opened from a chat activity it also finishes that
 * activity. Errors and non-zero codes give no feedback.
 */
package com.evteria.live.videochat.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.VideoChat.AssessRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @module 视频聊天订单评价
 * Description 评论结果 关闭界面
 */

class AssessSubmitObserver implements Observer<AssessRsp> {
    final VideoChatOrderEvaluationFragment fragment;

    AssessSubmitObserver(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(AssessRsp value) {
        handleAssessRsp(value);
    }

    public void handleAssessRsp(AssessRsp response) {
        // Only a retCode of 0 counts as success. fragment.from must be non-null here because it is
        // compared with equals.
        if (response != null && response.retCode.intValue() == 0) {
            ServiceLocator.getToastUtil().showToast("订单评价成功");
            /**
             * 页面的销毁
             */
            if (fragment.from.equals("ChatActivity") || fragment.from.equals("AnchorChatActivity")) {
                fragment.getActivity().finish();
            }
            // Runs after the optional finish call as well, so the fragment is closed in every
            // success case.
            fragment.closeFragment();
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
