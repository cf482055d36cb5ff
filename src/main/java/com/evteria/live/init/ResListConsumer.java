package com.evteria.live.init;

import com.evteria.live.resource.ResListManager;

import io.reactivex.d.g;

final class ResListConsumer implements g<Long> {

    @Override
    public void accept(Long aLong) throws Exception {
        refreshResList(aLong);
    }

    /**
     * The timer tick value is ignored; every tick pulls the list with argument false.
     */
    public void refreshResList(Long o) {
        ResListManager.pullResListFromServer(false);
    }
}
