/*
 * Submit-button handler that rebuilds fragment.tags as TagInfo(level, label) entries, good labels
 * first and then bad labels. It shows a toast and stops if no label or no star score is chosen;
 * otherwise it passes the tags and order fields to fragment.submitEvaluation.
 */
package com.evteria.live.videochat.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.VideoChat.TagInfo;
import com.evteria.live.videochat.model.LabelInfoModel;

class SubmitClickListener implements View.OnClickListener {

    final VideoChatOrderEvaluationFragment fragment;

    SubmitClickListener(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.tags.clear();
        for (LabelInfoModel labelInfoModel : fragment.selectedGoodLabels) {
            fragment.tags.add(new TagInfo(labelInfoModel.getLevel(), labelInfoModel.getLabel()));
        }

        for (LabelInfoModel labelInfoModel : fragment.selectedBadLabels) {
            fragment.tags.add(new TagInfo(labelInfoModel.getLevel(), labelInfoModel.getLabel()));
        }

        // fragment.tags is cleared at the start of each click, so it holds only the labels
        // selected now.
        if (fragment.tags.size() <= 0) {
            ServiceLocator.getToastUtil().showToast("请至少选择一个印象");
            return;
        }

        // Labels are checked before the score, so with neither chosen the label toast appears
        // first; the score comes from star taps through setScore.
        if (fragment.score <= 0) {
            ServiceLocator.getToastUtil().showToast("请选择星级评价");
        } else {
            // roomId is passed as submitEvaluation's chatId argument.
            fragment.submitEvaluation(fragment.userId, fragment.roomId, fragment.orderId, fragment.score, fragment.tags);
        }

    }
}
