/*
 * When the refresh layout requests more items, hands control to the fragment's refreshIfNeeded and
 * ignores the RefreshLayout argument.
 */
package com.evteria.live.editor.music;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RefreshLoadMoreListener implements OnLoadMoreListener
{
    final SvSelectMusicFragment fragment;

    RefreshLoadMoreListener( SvSelectMusicFragment fragment )
    {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore( @NonNull RefreshLayout refreshLayout )
    {
        fragment.refreshIfNeeded();
    }
}
