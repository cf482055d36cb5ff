/*
 * Handles pull-to-refresh on a SubAnchorRankingView. With a network it asks the view to refresh.
 * Without one it shows a disconnect toast and closes the header or footer itself.
 */
package com.evteria.live.rank;

import android.support.annotation.NonNull;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evteria.live.main.R;

class RankingRefreshListener implements OnRefreshListener {
    final SubAnchorRankingView rankingView;

    RankingRefreshListener(SubAnchorRankingView subAnchorRankingView) {
        this.rankingView = subAnchorRankingView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (NetworkUtils2.isNetworkAvailable(this.rankingView.getContext())) {
            this.rankingView.refresh();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(this.rankingView.getContext(), R.string.network_disconnect);
            // No load starts on this path, so the layout is closed here directly.
            this.rankingView.refreshLayout.closeHeaderOrFooter();
        }
    }
}
