/*
 * Background job started by WatchHistoryAdapter.setData. doInBackground builds a new list from the
 * given history items and sets each item's following flag from RelationStore when a stored
 * relation exists. onResult then makes that list the adapter's histories and refreshes every row.
 * The items are the same objects, updated in place rather than copied. Errors are passed to
 * IgnoreErrorHandler.
 */
package com.evteria.live.adapter;

import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.cache.RelationStore;
import com.evteria.live.dao.Relation;
import com.evteria.live.dao.WatchHistoryInfo;

import java.util.ArrayList;
import java.util.List;

class HistoryLoadCallback implements RxUtils.ErrorIgnoringCallback {

    final WatchHistoryAdapter adapter;
    final List sourceList;

    HistoryLoadCallback(WatchHistoryAdapter adapter, List sourceList) {
        this.adapter = adapter;
        this.sourceList = sourceList;
    }

    @Override
    public Object doInBackground() {

        return loadRelations();
    }

    @Override
    public void onResult(Object o) {
        List<WatchHistoryInfo> list = (List<WatchHistoryInfo>) o;
        updateAdapter(list);
    }

    @Override
    public boolean onError(Throwable throwable) {
        return IgnoreErrorHandler.handleIgnoredError(this, throwable);
    }

    public List<WatchHistoryInfo> loadRelations() {
        List<WatchHistoryInfo> list = new ArrayList<>();
        // setData passes null when clearing. That yields an empty list here, so onResult swaps
        // histories for a new empty list.
        if (sourceList == null) {
            return list;
        } else {
            for (WatchHistoryInfo item : (List<WatchHistoryInfo>) sourceList) {
                // Items with no stored relation keep their existing following flag.
                Relation relation = RelationStore.queryRelation(item.getUserId());
                if (relation != null) {
                    item.setIsFollowing(relation.getIsFollowing());
                }
                list.add(item);
            }
        }
        return list;
    }

    public void updateAdapter(List<WatchHistoryInfo> list) {
        adapter.histories = list;
        adapter.notifyDataSetChanged();
    }
}
