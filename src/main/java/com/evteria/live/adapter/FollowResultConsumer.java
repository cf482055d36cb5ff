/*
 * Success callback for WatchHistoryAdapter.checkRelation. It receives the Boolean follow result
 * and refreshes the clicked row when the result is true. On false, it shows the
 * setting_black_follow_hint toast only when RelationManager.errorCode equals 7506.
 */
package com.evteria.live.adapter;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer<Object> {

    final WatchHistoryAdapter adapter;
    final int position;

    FollowResultConsumer(WatchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        if (result) {
            adapter.notifyItemChanged(position);
        } else {
            if (RelationManager.errorCode == 7506) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            }
        }
        // Runs for both outcomes, so the whole list is redrawn even after the single-row refresh
        // above.
        adapter.notifyDataSetChanged();
    }
}
