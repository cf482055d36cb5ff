/*
 * Adapts ShortVideoDetailActivity to the presenter's host interface: the root view comes from the
 * activity layout, while the refresh layout and current video bean come from its pager fragment,
 * so pagerFragment must be assigned before those two are called.
 */
package com.evteria.live.shortvideo;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoPagerItemBean;

class ShortVideoDetailHostImpl implements ShortVideoDetailPresenter.ShortVideoHost {
    final ShortVideoDetailActivity activity;

    ShortVideoDetailHostImpl(ShortVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getRootView() {
        return activity.findViewById(R.id.main_act_container);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return activity.pagerFragment.getRefreshLayout();
    }

    @Override
    public VideoPagerItemBean getCurrentVideoBean() {
        return activity.pagerFragment.getItemData();
    }
}
