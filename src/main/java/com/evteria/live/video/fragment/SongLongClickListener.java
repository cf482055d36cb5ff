package com.evteria.live.video.fragment;

import android.view.View;

import com.evteria.live.dao.Song;

final class SongLongClickListener implements View.OnLongClickListener {
    final MusicFragment fragment;

    SongLongClickListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always returns true, so the long press is consumed even when the view has no Song tag.
     */
    @Override
    public boolean onLongClick(View v) {
        Song song = (Song) v.getTag();
        if (song != null) {
            fragment.enterSelectMode(song);
        }
        return true;
    }
}
