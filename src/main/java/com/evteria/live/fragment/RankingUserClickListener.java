/*
 * Handles actions from a person information panel opened for one ranking entry. Only the
 * private-message action does anything: it opens a half-screen chat with that entry's user. Every
 * callback ignores the User it is given and relies on the UserListData captured at construction.
 * The owning ranking fragment supplies the activity the chat opens in.
 */
package com.evteria.live.fragment;

import com.common.base.BaseActivity;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.fragment.PersonInformationFragment;

/**
 * Person information actions for a ranked user; opens a private chat with that user
 */
class RankingUserClickListener implements PersonInformationFragment.PersonInfoActionListener {
    final BaseRankingFragment fragment;
    final UserListData data;

    RankingUserClickListener(BaseRankingFragment fragment, UserListData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onSixinClicked(User user) {
        // Ids of zero or below are treated as no real user, so no chat opens.
        if (data.userId <= 0) {
            return;
        }

        boolean isSixinWork = data.isBothway;
        if (!isSixinWork) {
            isSixinWork = data.isFollowing;
        }
        // Casts the fragment's activity to BaseActivity, so the host activity must be one.
        SingleChatMessageHalfFragment.openFragmentSimple((BaseActivity) fragment.getActivity(), data.userId, 1, data.userNickname, data.certificationType);
    }

    /**
     * These remaining callbacks do nothing for ranking entries.
     */
    @Override
    public void onLiveClicked(User user) {
    }

    @Override
    public void onEditClicked(User user) {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onUserLoaded(User user) {
    }

    @Override
    public void onUserUpdated(User user) {
    }
}
