/*
 * Receives one parsed follower page on the main thread and appends it to the fragment's list. By
 * the time this runs, FollowerListPresenter's flatMap has already advanced offset and hasMore.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class FollowerListConsumer implements Consumer<List<Object>>{
    final FollowerListPresenter presenter;
    FollowerListConsumer(FollowerListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(List<Object> objects) throws Exception {
        onFollowersLoaded(objects);
    }
    public void onFollowersLoaded(List<Object> objects)throws Exception{
        presenter.fragment.appendUserList(objects);
    }
}
