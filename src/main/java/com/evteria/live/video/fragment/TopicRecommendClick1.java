package com.evteria.live.video.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to TopicRecommendFragment.onViewClick, which picks the
 * action from the clicked view.
 */
class TopicRecommendClick1 implements View.OnClickListener {
    final TopicRecommendFragment fragment;

    TopicRecommendClick1(TopicRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClick(v);
    }
}
