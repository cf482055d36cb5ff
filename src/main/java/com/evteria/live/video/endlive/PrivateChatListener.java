/*
 * Reacts to the person-info panel on the anchor's end-live fragment: a private-message click opens
 * a half-screen single chat with the user held in the given list data, and every other panel
 * callback does nothing.
 */
package com.evteria.live.video.endlive;

import com.common.base.BaseActivity;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.fragment.PersonInformationFragment;

class PrivateChatListener implements PersonInformationFragment.PersonInfoActionListener {
    final UserListData listData;
    final AnchorEndLiveFragment fragment;

    PrivateChatListener(AnchorEndLiveFragment fragment, UserListData data) {
        this.fragment = fragment;
        this.listData = data;
    }

    @Override
    public void onSixinClicked(User user) {
        // The target comes from the list data captured at construction, not from the user
        // argument, and ids of zero or below open nothing.
        if (this.listData.userId > 0) {
            boolean isLitMsg;
            boolean bothway = this.listData.isBothway;
            if (bothway) {
                isLitMsg = false;
            } else {
                isLitMsg = this.listData.isFollowing;
            }
            // The hosting activity must be a BaseActivity and the fragment must be attached, since
            // getActivity is cast directly.
            SingleChatMessageHalfFragment.openFragmentSimple((BaseActivity) this.fragment.getActivity(), this.listData.userId, 1, this.listData.userNickname, this.listData.certificationType);
        }
    }

    @Override
    public void onEditClicked(User user) {
    }

    @Override
    public void onLiveClicked(User user) {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onUserUpdated(User user) {
    }

    @Override
    public void onUserLoaded(User user) {
    }
}
