/*
 * Feeds a RecyclerView with song rows plus an optional header and an optional footer. Layout
 * positions become musicList indexes by subtracting one when a header is shown, and the reverse
 * mapping is used when rows are redrawn. One selected row is tracked by data index and marked
 * through setDownloaded. Taps arrive through MusicItemClickListener, which calls pickMusic, playAt
 * or stopPlaying to reach the fragment's MusicListener, then onItemSelected. The footer state is
 * kept here so a footer created later starts in the latest state.
 */
package com.evteria.live.editor.music.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.holder.SongViewHolder;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Package-private so MusicItemClickListener can read rows directly. setMusicList and clearList
     * change its contents but never replace the list object.
     */
    List<MusicItem> musicList = new ArrayList<>();
    /**
     * This is an index into musicList, not a layout position; -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private SvSelectMusicFragment.MusicListener musicListener;
    /**
     * Holds the most recently created footer holder so setFooterState can update it in place.
     */
    private FooterViewHolder footerHolder;
    private ItemActionListener itemActionListener;
    private PlayStateListener playStateListener;

    private boolean hasFooter = true;
    private boolean hasHeader = false;
    /**
     * Kept even when no footer exists yet, and handed to each new FooterViewHolder.
     */
    private int footerState = FooterViewHolder.STATE_HIDDEN;


    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen; a null argument makes addAll throw.
     */
    public void setMusicList( List<MusicItem> musicList )
    {
        this.musicList.clear();
        this.musicList.addAll( musicList );
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // The view types come from getItemViewType: 0 is a song row, 5 the header and 3 the
        // footer.
        switch( viewType )
        {
            case 0:
                View convertView = LayoutInflater
                        .from( ServiceLocator.getApplication() )
                        .inflate( R.layout.music_song_item, parent, false );
                SongViewHolder songViewHolder = new SongViewHolder( convertView );
                // Each song holder gets its own click listener bound to that holder, so the tap
                // handler reads the holder's current position.
                songViewHolder
                        .itemView
                        .setOnClickListener( new MusicItemClickListener( this, songViewHolder ) );
                songViewHolder.setItemListener( new MusicItemStateListener( this ) );
                return songViewHolder;

            case 5:
                //创建header
                View headerView = LayoutInflater
                        .from( ServiceLocator.getApplication() )
                        .inflate( R.layout.music_song_header_item, parent, false );
                HeaderViewHolder headerViewHolder = new HeaderViewHolder( headerView );
                return headerViewHolder;

            case 3:
                View footerView = LayoutInflater
                        .from( ServiceLocator.getApplication() )
                        .inflate( R.layout.michannel_adapter_footer_loading, parent, false );
                footerHolder = new FooterViewHolder( footerView, footerState );
                return footerHolder;
        }

        // This return is not reached for the types getItemViewType produces, which are only 0, 3
        // and 5.
        return null;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        if( holder == null )
        {
            return;
        }

        // Computed before the type check; for a header or footer the index would fall outside
        // musicList, but only song rows use it.
        int dataPosition = getDataPosition( holder );

        if( holder instanceof SongViewHolder )
        {
            SongViewHolder songViewHolder = (SongViewHolder) holder;
            boolean collected;
            // A missing lyric never counts as collected.
            if( musicList.get( dataPosition ).getLyric() == null )
            {
                collected = false;
            }
            else
            {
                // A row shows as collected only when its lyric text equals the music_collect
                // string and its layout position is not 0. For example, the same item is collected
                // at position 3 but not at position 0.
                collected = musicList.get( dataPosition )
                        .getLyric()
                        .equals( ServiceLocator
                                .getApplication()
                                .getResources()
                                .getString( R.string.music_collect ) )
                            && ( position != 0 );
            }
            songViewHolder.bindData( musicList.get( dataPosition ), dataPosition, collected );
            // Both listeners are set on every bind because holders are recycled across rows.
            songViewHolder.setSelectListener( musicListener );
            songViewHolder.setCollectListener( this.itemActionListener );
        }
    }


    public int getDataPosition( RecyclerView.ViewHolder holder )
    {
        // Example: with a header, layout position 4 maps to data index 3; without one it stays 4.
        int position = holder.getLayoutPosition();
        if( hasHeader )
        {
            position--;
        }
        return position;
    }


    /**
     * This is the inverse of getDataPosition: data index 3 becomes layout position 4 when a header
     * is shown.
     */
    public int toAdapterPosition( int dataPosition )
    {
        if( hasHeader )
        {
            return dataPosition + 1;
        }
        return dataPosition;
    }


    public void clearSelection()
    {
        // Only resets the index, leaving the row's downloaded mark and its view unchanged, unlike
        // deselectCurrent.
        this.selectedPosition = -1;
    }


    /**
     * Works as a toggle over a single selection. With row 2 selected, tapping row 2 unmarks it and
     * sets the selection to -1. Tapping row 5 instead unmarks row 2, marks row 5 and selects it.
     * The play state listener must be set first, because it is called with no null check.
     */
    public void onItemSelected( SongViewHolder holder )
    {
        // The holder position is converted to a data index through getDataPosition.
        int target = getDataPosition( holder );
        Logger.logWarnTagged( "MusicListAdapter", "position" + target );
        // Any previous selection is unmarked and redrawn first, so at most one row carries the
        // mark.
        if( this.selectedPosition >= 0 )
        {
            musicList.get( this.selectedPosition ).setDownloaded( false );
            notifyItemChanged( this.toAdapterPosition( this.selectedPosition ) );
        }
        if( target == this.selectedPosition )
        {
            this.selectedPosition = -1;
        }
        else
        {
            musicList.get( target ).setDownloaded( true );
            this.selectedPosition = target;
            notifyItemChanged( this.toAdapterPosition( this.selectedPosition ) );
        }
        // Reports true on every call, whether the tap selected a row or cleared one.
        playStateListener.onPlayStateChanged( true );
    }


    /**
     * pickMusic, playAt and stopPlaying all need setMusicListener to have run, since musicListener
     * is used without a null check.
     */
    void pickMusic( MusicItem musicInfoModel )
    {
        musicListener.onMusicPicked( musicInfoModel );
    }


    public void playAt( int position )
    {
        // The position reaches the fragment as onPositionCleared.
        musicListener.onPositionCleared( position );
    }


    public void stopPlaying()
    {
        musicListener.onPlaybackStopped();
    }


    /**
     * 设置歌曲是否被喜爱
     * @param loveTag
     * @param position
     */
    public void setItemCollected( boolean loveTag , int position )
    {
        if( musicList == null )
        {
            return ;
        }
        // Positions past the last index are ignored silently.
        if( position > musicList.size() - 1 )
        {
            return ;
        }
        //取消喜爱时清除本地mp3路径
        if (!loveTag)
        {
            // Removing the love mark also drops the local mp3 path. MusicItemClickListener then
            // treats the song as needing the network.
            musicList.get( position ).setMp3FilePath( null );
        }
        musicList.get( position ).setLoveTag( loveTag );
    }


    @Override
    public int getItemViewType( int position )
    {
        // The header takes precedence at position 0. With no header and a footer, 4 songs give 5
        // items, and position 4 gets footer type 3.
        int viewtype = 0;
        if( hasHeader && position == 0 )
        {
            viewtype = 5;
        }
        else
            if( hasFooter && position == getItemCount() - 1 )
            {
                viewtype = 3;
            }
        return viewtype;
    }


    @Override
    public int getItemCount()
    {
        // Adds one slot each for the header and the footer, so an empty list with a footer still
        // reports 1.
        int itemCount = musicList.size();
        if( hasHeader )
        {
            itemCount++;
        }
        if( hasFooter )
        {
            itemCount++;
        }
        return itemCount;
    }


    /**
     * Unlike the other accessors, this one checks bounds and returns null outside 0 to size - 1.
     */
    public MusicItem getMusicAt( int position )
    {
        if( position >= 0 && position < musicList.size() )
        {
            return musicList.get( position );
        }
        else
        {
            return null;
        }
    }


    public int getSelectedPosition()
    {
        return selectedPosition;
    }


    /**
     * Clears the mark, redraws the row and resets the index together. It does nothing when nothing
     * is selected or the list is empty.
     */
    public void deselectCurrent()
    {
        if( musicList != null && !musicList.isEmpty() && selectedPosition != -1 )
        {
            musicList.get( this.selectedPosition ).setDownloaded( false );
            notifyItemChanged( this.toAdapterPosition( this.selectedPosition ) );
            this.selectedPosition = -1;
        }
    }


    public void setMusicListener( SvSelectMusicFragment.MusicListener musicListener )
    {
        this.musicListener = musicListener;
    }


    public SvSelectMusicFragment.MusicListener getMusicListener()
    {
        return musicListener;
    }


    public void setItemActionListener(
            ItemActionListener itemActionListener )
    {
        this.itemActionListener = itemActionListener;
    }


    public void setPlayStateListener( PlayStateListener playStateListener )
    {
        this.playStateListener = playStateListener;
    }


    /**
     * Empties the rows, while the header and footer slots still count toward getItemCount.
     */
    public void clearList()
    {
        this.musicList.clear();
        notifyDataSetChanged();
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder( View itemView )
        {
            super( itemView );
        }
    }


    public class FooterViewHolder extends RecyclerView.ViewHolder
    {
        public static final int STATE_LOADING = 1;
        public static final int STATE_LOAD_MORE = 2;
        public static final int STATE_THE_END = 3;
        public static final int STATE_HIDDEN = 4;
        private static final int STATE_LOADED = 5;

        private View upArrow;
        private TextView textView;
        private View loadingView;

        /**
         * Starts at 0, which matches no state code, so the constructor's setState call never
         * returns early.
         */
        private int state;

        private Animation loadingAnimation;


        public FooterViewHolder( View itemView, int state )
        {
            super( itemView );
            upArrow = itemView.findViewById( R.id.up_arrow );
            textView = itemView.findViewById( R.id.text );
            loadingView = itemView.findViewById( R.id.loading_img );
            loadingAnimation = AnimationUtils.loadAnimation( itemView.getContext(), R.anim.ml_loading_animation );
            setState( state );
        }


        public void setState( int state )
        {
            // Repeating the current state does nothing, so the loading animation is not restarted.
            if( this.state == state )
            {
                return;
            }
            // An unknown code changes no view but is still stored as the state.
            switch( state )
            {
                case STATE_LOADING:
                    loadingView.setVisibility( View.VISIBLE );
                    // The rotation runs only while loading; every other listed state clears it and
                    // hides the spinner.
                    loadingView.startAnimation( loadingAnimation );
                    upArrow.setVisibility( View.GONE );
                    textView.setText( itemView.getContext().getResources().getString( R.string.wall_loading ) );
                    break;
                case STATE_LOAD_MORE:
                    loadingView.setVisibility( View.GONE );
                    loadingView.clearAnimation();
                    upArrow.setVisibility( View.VISIBLE );
                    textView.setText( itemView.getContext().getResources().getString( R.string.pull_to_load_more ) );
                    break;

                case STATE_LOADED:
                    loadingView.setVisibility( View.GONE );
                    loadingView.clearAnimation();
                    upArrow.setVisibility( View.GONE );
                    textView.setText( "已经看完了" );
                    break;

                case STATE_THE_END:
                    loadingView.setVisibility( View.GONE );
                    loadingView.clearAnimation();
                    upArrow.setVisibility( View.GONE );
                    textView.setText( itemView.getContext().getResources().getString( R.string.already_load_all ) );
                    break;
                case STATE_HIDDEN:
                    loadingView.setVisibility( View.GONE );
                    loadingView.clearAnimation();
                    upArrow.setVisibility( View.GONE );
                    textView.setText( null );
                    break;
            }
            this.state = state;
        }
    }


    /**
     * Called from onItemSelected after each selection change.
     */
    public interface PlayStateListener
    {
        void onPlayStateChanged( boolean isPlayed );
    }


    /**
     * Handed to each bound song holder as its collect listener; this adapter never calls it
     * itself.
     */
    public interface ItemActionListener
    {
        void onItemSelected( MusicItem item, int position );
        void onItemDeselected( MusicItem item, int position );
    }


    /**
     * Changes only the flag. A data refresh must follow before item counts, view types and
     * position mapping reflect it.
     */
    public void setHasHeader( boolean hasHeader ){
        this.hasHeader = hasHeader;
    }


    /**
     * Like setHasHeader, this takes effect only after the next data refresh.
     */
    public void setHasFooter( boolean hasFooter ){
        this.hasFooter = hasFooter;
    }


    /**
     * The value is stored even when no footer exists yet, so the next footer created starts in
     * this state.
     */
    public void setFooterState( int footerState ){
        if( this.footerHolder != null )
        {
            footerHolder.setState( footerState );
        }
        this.footerState = footerState;
    }
}
