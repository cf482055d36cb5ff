package com.evteria.live.activity;

import com.mi.live.data.user.User;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.fragment.PersonInformationFragment;

/**
 * Keeps one row of the audience ranking in step with the profile opened from it: a follow or
 * unfollow made on the profile shows in the row.
 */
class PersonInfoCallback implements PersonInformationFragment.PersonInfoActionListener {
    final BottomRankingViewActivity activity;
    final UserListData item;

    PersonInfoCallback(BottomRankingViewActivity activity, UserListData item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onEditClicked(User user) {
    }

    @Override
    public void onLiveClicked(User user) {
    }

    @Override
    public void onSixinClicked(User user) {
    }

    @Override
    public void onUserUpdated(User user) {
        if (user == null || user.getUid() != item.userId) {
            return;
        }
        item.isFollowing = user.isFocused();
        item.isBothway = user.isBothwayFollowing();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserLoaded(User user) {
        onUserUpdated(user);
    }
}
