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
        // Position is an adapter position. The listener may have been cleared after
        // setSelectListener installed this handler, so a null listener ignores the tap.
        if (this.view.listener == null) {
            return;
        }
        this.view.listener.onVideoSelected(this.view.adapter.getVideo(position).getLocalPath(), this.view.adapter.getVideo(position).getDuration());
    }
}
