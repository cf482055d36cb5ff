/*
 * Opens the play screen for the bound media item's local path, passing 0 and true, with the holder
 * view's context as the activity. The cast requires that context to be a BaseActivity.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.feeds.activity.FeedsPlayActivity;
import com.evteria.live.feeds.model.MultiMediaItemModel;

/*package*/
class PlayClickListener implements View.OnClickListener {
    final LongTextAdapter.VideoMediaViewHolder holder;
    final MultiMediaItemModel model;

    PlayClickListener(LongTextAdapter.VideoMediaViewHolder holder, MultiMediaItemModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        FeedsPlayActivity.startPlayUrl((BaseActivity) this.holder.itemView.getContext(), this.model.getLocalPath(), 0L, true);
    }
}
