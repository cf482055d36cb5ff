package com.evteria.live.editor.selector.view;

import android.view.View;

import com.evteria.live.lit.click.ItemClickListener;

class VideoItemClickListener implements ItemClickListener {
    final LocalVideoView view;

    VideoItemClickListener(LocalVideoView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position is an adapter position. The listener must be non-null here, which
        // setSelectListener ensures when it installs this handler.
        this.view.listener.onVideoSelected(this.view.adapter.getVideo(position).getLocalPath(), this.view.adapter.getVideo(position).getDuration());
    }
}
