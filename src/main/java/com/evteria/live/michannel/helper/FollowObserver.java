/*
 * Handles the Boolean follow result produced by FollowHelper.bindFollowButton on the main thread.
 * On success it shows a toast, marks the user as focused, saves the user's relation and fires the
 * optional callback. On failure the checks run in order: a tourist gets the login panel,
 * RelationManager's last error code 7506 gets a dedicated hint, and anything else gets a generic
 * failure toast.
 */
package com.evteria.live.michannel.helper;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowObserver implements Observer {
    /**
     * Kept to read the helper's context when the login panel must open.
     */
    final FollowHelper  outer;
    final User user;
    final FollowHelper.FollowCallback callback;

    FollowObserver(FollowHelper helper, User user,FollowHelper.FollowCallback callback) {
        this.outer = helper;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // The raw Observer type delivers Object. The cast holds because the upstream map step
        // produces a Boolean.
        this.handleFollowResult((Boolean) result);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void handleFollowResult(Boolean success) {
        // The Boolean is unboxed here, so a null result would throw.
        if (success) {
            ServiceLocator.getToastUtil().showToast(R.string.follow_success);
            this.user.setIsFocused(true);
            Relation relation = this.user.getRelation();
            // The relation is saved through RelationAdapter after the user is marked as focused.
            RelationAdapter.getInstance().saveRelation(relation);
            if(this.callback != null) {
                callback.onFollowSuccess();
            }
        } else if (AppCommonUtils.isTourist()) {
            // The login panel needs a BaseAppActivity, so other contexts get no prompt.
            if (this.outer.context != null && this.outer.context instanceof BaseAppActivity) {
                LoginFloatFragment.openFragment((BaseAppActivity) this.outer.context, null);
                AdEventDispatcher dispatcher = AdEventDispatcher.getInstance();
                if (dispatcher != null) {
                    // Clears pending ad event data, which JumpUtils.openSearch sets when a tourist
                    // taps search.
                    dispatcher.setEventData(null);
                }
            }
        } else if (RelationManager.lastErrorCode == 7506) {
            ServiceLocator.getToastUtil().showToast(R.string.setting_black_follow_hint);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.follow_failed);
        }
    }
}
