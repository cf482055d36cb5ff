/*
 * Error callback of the sorted-list stream, reached if the io-thread load or the sort throws;
 * RxJava then does not call SortedUserListCompleteAction.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

class SortedUserListErrorConsumer implements Consumer<Throwable>{
    final SortedUserListPresenter presenter;
    SortedUserListErrorConsumer(SortedUserListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onSortedUsersError(throwable);
    }
    public void onSortedUsersError(Throwable throwable)throws Exception{

    }
}
