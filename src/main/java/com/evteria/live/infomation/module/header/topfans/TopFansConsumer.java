/*
 * Receives a page of top fans from TopFansLoader's request and shows it in the HeaderView while
 * the loader is in state 1.
 */
package com.evteria.live.infomation.module.header.topfans;

import com.evteria.live.infomation.module.header.HeaderView;

import io.reactivex.functions.Consumer;

import java.util.List;

class TopFansConsumer implements Consumer {
    final TopFansLoader owner;

    TopFansConsumer(TopFansLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object object) throws Exception {
        this.handleFans((List<Object>) object);
    }

    public void handleFans(List<Object> fans) throws Exception {
        // The view is updated only after startLoading has set state 1, and loadedCount is then
        // reset to 0.
        if (owner.loadState != 0 && owner.loadState == 1) {
            owner.viewRef.get().setTopThreeFans(fans);
            owner.loadedCount = 0;
            return;
        }
    }
}
