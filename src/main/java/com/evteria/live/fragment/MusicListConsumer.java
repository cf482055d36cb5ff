/*
 * Consumes the music list from an RxJava stream and shows it in the music-select fragment. A
 * non-empty list gets a new MusicAdapter, installed on the list view. A null or empty list hides
 * the list and shows the empty view instead.
 */
package com.evteria.live.fragment;

import java.util.List;

import com.common.log.Logger;
import com.evteria.live.adapter.MusicAdapter;
import com.evteria.live.radio.entity.RadioItem;

import io.reactivex.functions.Consumer;

class MusicListConsumer implements Consumer {
    final MusicSelectFragment owner;

    MusicListConsumer(MusicSelectFragment musicselectfragment) {
        owner = musicselectfragment;
    }

    @Override
    public void accept(Object obj)
        throws Exception
    {
        showMusicList((List)obj);
    }

    public void showMusicList(List<RadioItem> list)
    {
        if(list != null && list.size() > 0)
        {
            Logger.logVerboseTagged("MusicSelectFragment", (new StringBuilder()).append("get music size = ").append(list.size()).toString());
            // 8 is View.GONE and 0 is View.VISIBLE, so each branch shows exactly one of the empty
            // view and the list.
            owner.emptyView.setVisibility(8);
            owner.musicList.setVisibility(0);
            owner.musicAdapter = new MusicAdapter(list);
            owner.musicList.setAdapter(owner.musicAdapter);
            return;
        } else
        {
            Logger.logVerboseTagged("MusicSelectFragment", "there is no music");
            owner.emptyView.setVisibility(0);
            owner.musicList.setVisibility(8);
            return;
        }
    }
}
