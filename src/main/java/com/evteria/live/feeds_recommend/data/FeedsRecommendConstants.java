package com.evteria.live.feeds_recommend.data;

import com.evteria.live.feeds_recommend.presenter.RecomPresenter;

/**
 * Values shared by the recommend tab of the feeds and the screens it opens.
 */
public class FeedsRecommendConstants {
    /** The "from" a profile is opened with from the recommend list (RecommendViewHolder). */
    public static final String FROM_RECOMMEND = RecomPresenter.TAG;
}
