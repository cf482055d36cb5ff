/*
 * Receives the whole sorted list in one emission. It sets hasMore false, because no further pages
 * exist, and replaces the fragment's list with setUserList instead of appending.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class SortedUserListConsumer implements Consumer<List<Object>>{
    final SortedUserListPresenter presenter;
    SortedUserListConsumer(SortedUserListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(List<Object> objects) throws Exception {
        onSortedUsersLoaded(objects);
    }
    public void onSortedUsersLoaded(List<Object> objects)throws Exception{
        presenter.hasMore = false;

        presenter.fragment.setUserList(objects);
    }
}
