/*
 * Implements SongViewHolder.ItemListener without overriding any method. onCreateViewHolder gives
 * each song holder its own instance tied to this adapter.
 */
package com.evteria.live.editor.music.adapter;

import com.evteria.live.editor.music.holder.SongViewHolder;

class MusicItemStateListener implements SongViewHolder.ItemListener
{
    final MusicListAdapter musicListAdapter;

    MusicItemStateListener( MusicListAdapter musicListAdapter )
    {
        this.musicListAdapter = musicListAdapter;
    }
}
