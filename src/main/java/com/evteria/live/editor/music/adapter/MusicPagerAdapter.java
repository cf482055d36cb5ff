/*
 * Supplies one MusicPageView per channel record to a ViewPager, and sets up page 0 as the user's
 * own tab. Created pages are kept in pageCache by position and reused when instantiated again.
 * selectedIndex and selectedChannel, written by MusicPageChannelListener, name the page that is
 * playing. Progress, title, loading, error and empty updates go only to that cached page and are
 * dropped when none is selected or cached. currentPage comes from setPrimaryItem and serves the
 * page-switch checks.
 */
package com.evteria.live.editor.music.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicRecord;
import com.evteria.live.editor.music.view.MusicPageView;

import java.util.ArrayList;
import java.util.List;

public class MusicPagerAdapter extends PagerAdapter{
    private Context context;
    private List<MusicRecord> musicList = new ArrayList<>();
    private SvSelectMusicFragment.MusicListener musicListener;
    private MusicPageView currentPage;

    /**
     * -2 and -1 mean nothing has played yet; MusicPageChannelListener reads and writes both fields
     * directly.
     */
    int selectedChannel = -2;
    int selectedIndex = -1;

    //缓存已创建的MusicPageView
    SparseArray<MusicPageView> pageCache = new SparseArray<>();

    public MusicPagerAdapter(Context context) {
        this.context = context;
    }


    /**
     * Copies the records and notifies the ViewPager; because getItemPosition returns
     * POSITION_NONE, every page is rebuilt.
     */
    public void setMusicList( List<MusicRecord> musicList )
    {
        this.musicList.clear();
        this.musicList.addAll( musicList );
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return musicList!=null?musicList.size():0;
    }


    @Override
    public boolean isViewFromObject( View view, Object o ) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }


    @Override
    public int getItemPosition( Object object ) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on each
        // notifyDataSetChanged; getOrCreatePage then reuses the cached views.
        return POSITION_NONE;
    }

    // 当前选中的pageview
    @Override
    public void setPrimaryItem( ViewGroup container, int position, Object object )
    {
        // Set by the ViewPager when the primary page changes; isCurrentChannel and
        // pauseCurrentPage read it without a null check.
        currentPage = (MusicPageView)object;
    }


    public void updateProgress(int i){
        // -1 means no page has reported playback, so the update has no target.
        if(selectedIndex == -1)
        {
            return ;
        }

        // get(selectedIndex) returns null for a page that is not cached; that is checked below.
        if(pageCache == null)
        {
            return ;
        }

        MusicPageView view = pageCache.get( selectedIndex );

        if( view == null )
        {
            return ;
        }

        // Progress goes to the playing page, which may not be the page on screen.
        view.updateProgress( i );

    }


    public void updateMessage( String i )
    {
        if( selectedIndex == -1 )
        {
            return;
        }
        if( pageCache == null )
        {
            return;
        }
        MusicPageView view = pageCache.get( selectedIndex );
        if( view == null )
        {
            return;
        }

        view.updateSongName( i );

    }


    public void setLoading( boolean isLoading )
    {
        if( selectedIndex == -1 )
        {
            return;
        }
        if( pageCache == null )
        {
            return;
        }
        MusicPageView view = pageCache.get( selectedIndex );
        if( view == null )
        {
            return;
        }
        // The loading flag is applied to the playing page as setItemPlaying.
        view.setItemPlaying( isLoading );
    }


    public void setError( boolean error )
    {
        if( selectedIndex == -1 )
        {
            return;
        }
        if( pageCache == null )
        {
            return;
        }
        MusicPageView view = pageCache.get( selectedIndex );
        if( view == null )
        {
            return;
        }
        view.setItemStatus( error );

    }


    public void setEmpty( boolean empty )
    {
        if( selectedIndex == -1 )
        {
            return;
        }
        if( pageCache == null || pageCache.size() < ( selectedIndex + 1 ) )
        {
            return;
        }
        MusicPageView view = pageCache.get( selectedIndex );
        if( view == null )
        {
            return;
        }
        view.toggleItem( empty );
    }


    @Override
    public CharSequence getPageTitle( int position ) {
        // The tab title is the record's music name; position must lie within the record list.
        return musicList.get(position).getMusicName();
    }

    //判断当前page channel与已选中的page的channel是否相等
    public boolean isCurrentChannel()
    {
        // Compares the playing channel with the channel of the page the ViewPager currently holds
        // as primary.
        return selectedChannel == currentPage.getChannelType();
    }

    //暂停当前page音乐播放
    public void pauseCurrentPage()
    {
        currentPage.releaseIfNeeded();
    }


    @Override
    public void destroyItem( ViewGroup container, int position, Object object ) {
        Logger.logDebug("MusicPagerView-destroyItem");
        // Only the view is detached; the page stays in pageCache, so a later instantiateItem
        // reuses it.
        container.removeView((MusicPageView) object);
    }


    @Override
    public Object instantiateItem( ViewGroup container, int position ) {
        Logger.logDebug("MusicPageView_instantiateItem");
        MusicPageView page = getOrCreatePage( position );
        // A reused page has its list adapter cleared before it is set up again for its channel.
        page.clearAdapter();

        container.addView(page);


        // Position 0 gets the personal-tab flags and updateMyTabType; every other position gets
        // plain channel setup.
        if( position == 0 )
        {
            //我的tab
            page.setMyCollectionMusicList( false );
            page.setMusicChannel(musicList.get(position), true, false);
            page.updateMyTabType();
        }
        else
        {
            page.setMusicChannel(musicList.get(position), false, false);
        }
        page.setMusicControlListener( musicListener );
        // Each instantiation creates fresh listener objects bound to this adapter.
        page.setUpdateMusicPlayingChannelTypeListener( new MusicPageChannelListener( this ) );
        page.setNotifyMyTabCollectEventListener( new MusicPageCollectListener( this ) );

        // The page is cached under its position, overwriting any earlier entry.
        pageCache.put( position, page );
        return page;
    }

    //优先从缓存中取page，没有时新建
    public MusicPageView getOrCreatePage( int position )
    {
        MusicPageView page = pageCache.get( position );
        if( page != null )
        {
            return page;
        }
        // New pages are not cached here; only instantiateItem adds them to pageCache.
        return new MusicPageView( context, position );
    }


    /**
     * Releases the playing page first, then unregisters events on all cached pages.
     */
    public void stopPlayback()
    {
        // Release runs only for a cached playing page, and the selection fields are left as they
        // are.
        if( selectedIndex != -1 && pageCache.get(selectedIndex) != null ){
            pageCache.get( selectedIndex ).release();
        }
        if( pageCache != null )
        {
            // size and valueAt walk the cache by slot rather than by page position.
            int count = pageCache.size();
            for( int i = 0; i < count; i++ )
            {
                if( pageCache.valueAt( i ) != null )
                {
                    pageCache.valueAt( i ).unregisterEvents();
                }
            }
        }
    }


    public void setMusicListener( SvSelectMusicFragment.MusicListener listener )
    {
        this.musicListener = listener;
    }


    public void resetPage( int position )
    {
        Logger.logWarnTagged( "MusicPagerAdapter", "resetData" );
        MusicPageView page = getOrCreatePage( position );
        // Passes the page its position and channel record through onChannelChanged.
        page.onChannelChanged( position, musicList.get( position ) );
    }
}
