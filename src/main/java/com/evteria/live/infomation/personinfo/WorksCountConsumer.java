/*
 * Receives the repository works count on the main thread. It stores the count in
 * presenter.worksCount so that delete events can lower it locally, logs it under the worksssssnum
 * tag, and renders it when a view is bound.
 */
package com.evteria.live.infomation.personinfo;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class WorksCountConsumer implements Consumer<Integer>{
    final PersonInfoPresenter presenter;
    WorksCountConsumer(PersonInfoPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Integer integer) throws Exception {
        onWorksCountLoaded(integer);
    }
    public void onWorksCountLoaded(Integer integer)throws Exception{
        presenter.worksCount = integer;
        Logger.logWarnTagged("worksssssnum", "" + presenter.worksCount);

        presenter.showWorksCount(integer);
    }
}
