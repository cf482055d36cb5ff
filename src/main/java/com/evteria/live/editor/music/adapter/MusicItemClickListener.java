/*
 * Handles a tap on a song row. The tap is allowed when the network is connected or the song
 * already has a local mp3 path. It flips the holder's playing state, then picks, stops or passes
 * on the position, and finally updates the adapter's selection. Without network and without a
 * local file it only shows a toast.
 */
package com.evteria.live.editor.music.adapter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.editor.music.holder.SongViewHolder;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.main.R;

class MusicItemClickListener implements View.OnClickListener
{
    final MusicListAdapter musicListAdapter;
    final SongViewHolder songHolder;

    MusicItemClickListener( MusicListAdapter musicListAdapter, SongViewHolder songViewHolder )
    {
        this.musicListAdapter = musicListAdapter;
        this.songHolder = songViewHolder;
    }


    @Override
    public void onClick( View v )
    {
        // 1.判断网络
        if( NetworkUtils2.isNetworkConnected( ServiceLocator.getApplication() ) ||
                musicListAdapter.musicList.get(songHolder.getPosition()).getMp3FilePath() != null )
        {
            //允许操作
            songHolder.togglePlaying();
            // After the toggle, a playing holder means this tap started the song, so the row's
            // item is handed to pickMusic.
            if( songHolder.isPlaying() )
            {
                //播放
                musicListAdapter.pickMusic( musicListAdapter.musicList.get( songHolder.getPosition() ) );
            }
            else
            {
                // A stopped row that was marked downloaded loses that mark and the adapter stops
                // playback. Otherwise the holder's position is passed on through playAt.
                if( songHolder.isDownloaded() )
                {
                    songHolder.resetDownloaded();
                    musicListAdapter.stopPlaying();
                }
                else
                {
                    musicListAdapter.playAt(songHolder.getPosition());
                }
            }
            // The selection is updated for every allowed tap, whichever branch ran.
            musicListAdapter.onItemSelected( songHolder );
        }
        else
        {
            ServiceLocator.getToastUtil().showToast( R.string.offline_notification_content_no_network );
        }


    }
}
