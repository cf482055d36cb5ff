/*
 * Links the topic picker to PrepareLiveFragment. A chosen topic is written into the title field.
 * When the picker finishes, the topic container is shown and the topic button is locked; when it
 * is destroyed, the button is unlocked again.
 */
package com.evteria.live.video.fragment;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;

class PrepareTopicListener implements TopicRecommendFragment.OnTopicSelectListener {
    final PrepareLiveFragment fragment;

    PrepareTopicListener(PrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopicSelected(String data) {
        Logger.logVerboseTagged(fragment.TAG, "onTopicDataChanged " + data);
        if (!TextUtils.isEmpty(data))
        {
            // The skip count is set to 1 before setText, which raises one text change on the title
            // field.
            fragment.topicWatcher.setSkipCount(1);
            fragment.titleEdit.setText(data);
        }
        else {
            // An empty selection only restores the hint, and only while the title is still empty,
            // so any typed text is kept.
            if (TextUtils.isEmpty(fragment.titleEdit.getText())) {
                fragment.titleEdit.setHint(R.string.prepare_live_edittext_hint);
            }
        }
    }

    @Override
    public void onFinish() {
        Logger.logVerboseTagged(fragment.TAG, "onTopicFragmentFinished");
        fragment.topicContainer.setVisibility(View.VISIBLE);
        fragment.topicButton.setClickable(false);
    }

    @Override
    public void onDestroyed() {
        fragment.topicButton.setClickable(true);
    }
}
