/*
 * Receives the follow result on the main thread. A result of 0 counts as success: the zuid is
 * marked in the adapter's followedMap so later binds keep the state, the button is disabled and
 * greyed, and a statistics event is recorded. Any other result changes nothing, and errors are
 * only logged.
 */
package com.evteria.live.feeds.adapter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowObserver implements Observer {

    final FollowClickListener listener;

    FollowObserver(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object result) {
        // The stream emits the int from RelationManager.follow boxed as an Integer.
        onFollowResult((Integer) result);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logMiLiveThrowable(e);
    }

    @Override
    public void onComplete() {

    }

    public void onFollowResult(Integer result) {
        if (result == 0) {
            listener.viewHolder.adapter.followedMap.put(listener.room.getZuid(), true);

            listener.viewHolder.followButton.setEnabled(false);
            listener.viewHolder.followButton.setText(listener.viewHolder.adapter.activity.getResources().getString(R.string.already_followed));
            listener.viewHolder.followButton.setTextColor(listener.viewHolder.adapter.activity.getResources().getColor(R.color.color_black_tran_60));

            // For zuid 123 the event key is momentspage-follow-123.
            String ref = String.format("momentspage-follow-%s", listener.room.getZuid());
            if (TextUtils.isEmpty(ref)) {
                return;
            }

            StatisticsManager2.getInstance().recordEvent("ml_app", ref, 1L);
        }
    }
}
