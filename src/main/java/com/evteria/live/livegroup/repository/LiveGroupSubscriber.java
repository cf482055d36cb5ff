/*
 * Receives the list emitted by LiveGroupPresenter's load. A non-empty list replaces the cache
 * contents under this load's ttlId and is broadcast as a LiveGroupListEvent on the default
 * EventBus.
 */
package com.evteria.live.livegroup.repository;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.livegroup.model.LiveGroupItem;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class LiveGroupSubscriber implements Consumer {

    final LiveGroupPresenter presenter;
    final long ttlId;

    LiveGroupSubscriber(LiveGroupPresenter presenter, long ttlId) {
        this.presenter = presenter;
        this.ttlId = ttlId;
    }


    @Override
    public void accept(Object object) throws Exception {
        // Unchecked cast; the Observable in LiveGroupPresenter is created untyped, so the element
        // type is not checked at compile time.
        List<LiveGroupItem> liveGroupItems = (List<LiveGroupItem>) object;
        onGroupsLoaded(liveGroupItems);
    }

    public void onGroupsLoaded(final List<LiveGroupItem> liveGroupItems) throws Exception {
        Logger.logDebug("LiveGroupPresenterobtain live group data ");
        // A null or empty result leaves the previous cache entry and posts no event.
        if (liveGroupItems != null && liveGroupItems.size() > 0) {
            // Clearing first keeps only the newest list, so a lookup with any other ttlId misses.
            LiveGroupPresenter.cache.evictAll();
            LiveGroupPresenter.cache.put(ttlId, liveGroupItems);
            EventBus.getDefault().post(new EventClass.LiveGroupListEvent(liveGroupItems));
        }
    }
}
