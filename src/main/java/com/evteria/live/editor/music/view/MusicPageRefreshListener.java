/*
 * Forwards a pull-to-refresh gesture from the SmartRefreshLayout to MusicPageView.refreshData.
 */
package com.evteria.live.editor.music.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MusicPageRefreshListener implements OnRefreshListener {

    final MusicPageView pageView;

    MusicPageRefreshListener(MusicPageView pageView) {
        this.pageView = pageView;
    }

    /**
     * The RefreshLayout argument is ignored; the page view keeps its own refreshLayout reference.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageView.refreshData();
    }
}
