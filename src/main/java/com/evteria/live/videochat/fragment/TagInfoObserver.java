/*
 * Splits the evaluation tag response into good and bad label lists in
 * VideoChatOrderEvaluationFragment, then asks the fragment to redraw the labels. Function id 1
 * carries good-review tags and id 2 carries bad-review tags; any other id is skipped.
 */
package com.evteria.live.videochat.fragment;

import com.evteria.live.proto.VideoChat.FucInfo;
import com.evteria.live.proto.VideoChat.GetTagInfoRsp;
import com.evteria.live.proto.VideoChat.TagInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @module 视频聊天订单评价好/差标签信息
 */

class TagInfoObserver implements Observer<GetTagInfoRsp> {
    final VideoChatOrderEvaluationFragment fragment;

    TagInfoObserver(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(GetTagInfoRsp value) {
        handleTagInfo(value);
    }

    public void handleTagInfo(GetTagInfoRsp response) {
        if (response != null) {
            {
                // The lists are appended to without being cleared, so a second response adds its
                // tags again. Names and ids are added in pairs, so their indexes stay aligned.
                for (FucInfo info : response.fucInfos) {
                    if (info.fucId.intValue() == 1) {//好评
                        for (TagInfo label : info.tagInfos) {
                            fragment.goodLabelNames.add(label.tagName);
                            fragment.goodLabelIds.add(label.tagId);
                        }
                    }
                    if (info.fucId.intValue() == 2) {//差评
                        for (TagInfo label : info.tagInfos) {
                            fragment.badLabelNames.add(label.tagName);
                            fragment.badLabelIds.add(label.tagId);
                        }
                    }
                }
                // Called once after the loop even when no tags matched, so the labels are also
                // refreshed for an empty result.
                fragment.refreshLabels();
            }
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
