package com.evteria.live.editor.music.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh hook for the music page; the whole refresh is delegated to the page view.
 */
class MusicPageRefreshListener implements d {

    final MusicPageView pageView;

    MusicPageRefreshListener(MusicPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        // Reloads the list rather than appending, so a refresh replaces whatever pages were shown.
        pageView.refreshData();
    }
}
