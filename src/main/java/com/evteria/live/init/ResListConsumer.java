/*
 * Timer callback that asks the resource-list manager to pull the list from the server, ignoring
 * the tick value.
 */
package com.evteria.live.init;

import com.evteria.live.resource.ResListManager;

import io.reactivex.functions.Consumer;

final class ResListConsumer implements Consumer<Long> {

    @Override
    public void accept(Long aLong) throws Exception {
        refreshResList(aLong);
    }

    public void refreshResList(Long o) {
        ResListManager.pullResListFromServer(false);
    }
}
