/*
 * Callbacks a search list raises to its host for history entries (click and delete), keyword
 * suggestions, live replays, recommended rooms and users (click and follow). onRoomClick also
 * receives the room list that the clicked room belongs to.
 */
package com.evteria.live.search.adapter;

import com.mi.live.data.user.User;
import com.evteria.live.search.model.SearchResponse;

import java.util.List;

public interface SearchAdapterListener {

    public abstract void onHistoryClick(String s);

    public abstract void onHistoryDelete(String s);

    public abstract void onKeywordClick(String s, String s1);

    public abstract void onLiveClick(SearchResponse.HisLiveInfo hislivevideo);

    public abstract void onRoomClick(SearchResponse.FavouriteLive favouritelivevideo, List<SearchResponse.FavouriteLive> list);

    public abstract void onUserClick(User user);

    public abstract void onUserFollow(User user);
}
