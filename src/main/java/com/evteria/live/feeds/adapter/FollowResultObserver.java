/*
 * Receives the Boolean result of a follow or unfollow from toggleFollow on the main thread. On
 * true it rebinds every row, so the follow buttons reflect the updated relation store. When the
 * adapter has a non-empty sourceTag and a non-zero sourceType, it also records a statistics entry
 * with the current user's uid and the target uid. On false it shows a toast only when
 * RelationManager's last error code is 7506. onSubscribe, onError and onComplete do nothing.
 */
package com.evteria.live.feeds.adapter;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.LiveStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowResultObserver implements Observer {
    final LongTextReferenceAdapter adapter;
    final LiveShow.UserShow show;

    FollowResultObserver(LongTextReferenceAdapter adapter_, LiveShow.UserShow show_) {
        adapter = adapter_;
        show = show_;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The stream only emits Boolean values, so this cast holds.
        onFollowResult((Boolean) o);
    }

    public void onFollowResult(Boolean isFollow) {
        if (isFollow) {
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(adapter.sourceTag) && adapter.sourceType != 0) {
                LiveStatistics.getInstance()
                        .recordCommonLog(603, 2, LiveStatistics.feedToJson(adapter.sourceType,
                                MyUserInfoManager.getInstance().getUid(), 0L, adapter.sourceTag, show.uid));
            }
        } else {
            if (RelationManager.lastErrorCode == 7506) {
                // 被对方拉黑时不允许关注
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
