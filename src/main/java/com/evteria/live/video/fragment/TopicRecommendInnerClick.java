/*
 * Click listener that holds a RecommendAdapter and forwards each click to onViewClick on the
 * fragment that adapter refers to.
 */
package com.evteria.live.video.fragment;

import android.view.View;

class TopicRecommendInnerClick implements View.OnClickListener {
    final TopicRecommendFragment.RecommendAdapter owner;

    TopicRecommendInnerClick(TopicRecommendFragment.RecommendAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.onViewClick(v);
    }
}
