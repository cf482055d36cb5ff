/*
 * Loads the user ids of all stored relations through RelationAdapter, then stores them on the
 * owning ChannelAdapter as focusedUids and asks it to refresh its focus state. doInBackground
 * produces the set, onResult applies it, and errors are passed to RxDefaultErrorHandler.
 */
package com.evteria.live.michannel.adapter;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RelationIdsCallback implements RxUtils.RxTaskCallback {
    final ChannelAdapter owner;

    RelationIdsCallback(ChannelAdapter channelAdapter) {
        owner = channelAdapter;
    }

    @Override
    public Object doInBackground() {
        return loadRelationIds();
    }

    @Override
    public void onResult(Object result) {
        // The cast matches the Set that doInBackground returns.
        applyIds((Set<Long>) result);
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }

    public Set<Long> loadRelationIds() {
        List<Relation> relations = RelationAdapter.getInstance().loadRelations();
        Set<Long> ids = new HashSet<>();
        // A null result yields an empty set, which applyIds still applies, leaving no focused
        // users.
        if (relations == null) {
            return ids;
        }

        for (Relation r : relations) {
            ids.add(r.getUserId());
        }
        return ids;
    }

    public void applyIds(Set<Long> ids) {
        if (ids != null) {
            owner.focusedUids = ids;
            owner.refreshFocusState();
        }
    }
}
