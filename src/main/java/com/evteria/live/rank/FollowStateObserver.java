/*
 * Reacts to the Boolean result of a follow request for a RankListAdapter. onNext casts each item
 * and passes it to handleFollowState. A successful follow redraws the list, and a failure with
 * RelationManager's last error code 7506 shows a toast.
 */
package com.evteria.live.rank;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowStateObserver implements Observer {
    final RankListAdapter adapter;

    FollowStateObserver(RankListAdapter rankListAdapter) {
        this.adapter = rankListAdapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        handleFollowState((Boolean) obj);
    }

    @Override
    public void onError(Throwable e) {
        if (this.adapter.activity != null && !this.adapter.activity.isFinishing()) {
        }
    }

    @Override
    public void onComplete() {
        if (this.adapter.activity != null && !this.adapter.activity.isFinishing()) {
        }
    }

    /**
     * Returns early while the activity is missing or finishing, so no view or toast is touched
     * after teardown. A false result with any other error code does nothing.
     */
    public void handleFollowState(Boolean followed) {
        if (this.adapter.activity == null || this.adapter.activity.isFinishing()) {
            return;
        }
        if (followed) {
            this.adapter.notifyDataSetChanged();
        } else if (RelationManager.lastErrorCode == 7506) {
            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
        }
    }
}
