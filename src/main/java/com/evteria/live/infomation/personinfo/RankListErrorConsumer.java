/*
 * Error callback of the rank-list stream, reached for a null response or a non-zero retCode;
 * RxJava then does not call RankListCompleteAction.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

class RankListErrorConsumer implements Consumer<Throwable>{
    final RankListPresenter presenter;
    RankListErrorConsumer(RankListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onRankListError(throwable);
    }
    public void onRankListError(Throwable throwable)throws Exception{

    }
}
