/*
 * Opens FeedsPlayActivity for the clicked video item, passing the model's local file path, 0L and
 * true.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.feeds.activity.FeedsPlayActivity;
import com.evteria.live.feeds.model.MultiMediaItemModel;

class MediaItemClickListener implements View.OnClickListener {
    final LongTextEditorAdapter.VideoViewHolder holder;
    final MultiMediaItemModel mediaItem;

    MediaItemClickListener(LongTextEditorAdapter.VideoViewHolder holder, MultiMediaItemModel mediaItem) {
        this.holder = holder;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the item view's context to be a BaseActivity; any other context type
        // throws ClassCastException.
        FeedsPlayActivity.startPlayUrl((BaseActivity) holder.itemView.getContext(),
                this.mediaItem.getLocalPath(), 0L, true);
    }
}
