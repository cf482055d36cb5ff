/*
 * Reload handler that reloads article details for the activity's current feedId, passing true as
 * the second argument.
 */
package com.evteria.live.longvideo;

import com.evteria.live.longvideo.view.ReloadView;

class ReloadListener implements ReloadView.OnReloadListener {
    final LongVideoDetailActivity activity;

    ReloadListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        this.activity.loadArticleDetail(activity.feedId, true);
    }
}
