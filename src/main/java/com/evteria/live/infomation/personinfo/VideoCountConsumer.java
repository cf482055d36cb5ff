/*
 * Receives the repository video count on the main thread. It stores the count in
 * presenter.videoCount, the base for later local decrements, then renders it when a view is bound.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

class VideoCountConsumer implements Consumer<Integer>{
    final PersonInfoPresenter presenter;
    VideoCountConsumer(PersonInfoPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Integer integer) throws Exception {
        onVideoCountLoaded(integer);
    }
    public void onVideoCountLoaded(Integer integer)throws Exception{
        presenter.videoCount = integer;
        presenter.showVideoCount(integer);
    }
}
