/*
 * Error callback of the follower-list stream, reached for example by the "get data failed" error
 * from a null or non-zero-code response. RxJava then does not call FollowerListCompleteAction.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

class FollowerListErrorConsumer implements Consumer<Throwable>{
    final FollowerListPresenter presenter;
    FollowerListErrorConsumer(FollowerListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onFollowersError(throwable);
    }
    public void onFollowersError(Throwable throwable)throws Exception{

    }
}
