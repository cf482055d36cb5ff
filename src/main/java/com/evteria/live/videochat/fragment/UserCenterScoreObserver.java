/*
 * Shows a rating in VideoChatOrderEvaluationFragment from the user-centre response. TYPE_GOOD
 * orders use the top-level score, and any other order type uses the pay user's comment score;
 * either score is divided by 10.
 */
package com.evteria.live.videochat.fragment;

import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @module 分数
 * Description 请求用户中心的值
 */

class UserCenterScoreObserver implements Observer<GetP2pLiveUserCenterRsp> {
    final VideoChatOrderEvaluationFragment fragment;

    UserCenterScoreObserver(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(GetP2pLiveUserCenterRsp value) {
        showScore(value);
    }

    public void showScore(GetP2pLiveUserCenterRsp response) {
        if (response != null) {
            if (fragment.orderType == VideoChatOrderEvaluationFragment.TYPE_GOOD) {
                // Multiplying by 1.0d forces floating-point division, so a score of 45 shows
                // "评分:4.5" instead of 4.
                fragment.scoreText.setText("评分:" + response.getScore() * 1.0d / 10);
            } else {
                fragment.scoreText.setText("评分:" + response.getPayUserCommentData().getScore() * 1.0d / 10);
            }
        } else {
            // A null response shows a fixed score of 0.0.
            fragment.scoreText.setText("评分:0.0");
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
