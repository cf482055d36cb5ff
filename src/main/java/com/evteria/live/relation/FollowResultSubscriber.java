package com.evteria.live.relation;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

/**
 * Shows the outcome of a follow or unfollow tap on a rank row: on success the rows are redrawn
 * with the item's new state; a failed follow shows a toast. isFollowing is the state before the
 * tap.
 */
class FollowResultSubscriber implements Consumer<Boolean> {
    final UserListAdapter host;
    final UserListData item;
    final boolean isFollowing;

    FollowResultSubscriber(UserListAdapter host, UserListData item, boolean isFollowing) {
        this.host = host;
        this.item = item;
        this.isFollowing = isFollowing;
    }

    @Override
    public void accept(Boolean success) throws Exception {
        if (success) {
            host.notifyDataSetChanged();
        } else if (!isFollowing) {
            ServiceLocator.getToastUtil().showToast(R.string.follow_failed);
        }
    }
}
