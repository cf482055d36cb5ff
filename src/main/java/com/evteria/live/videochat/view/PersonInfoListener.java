package com.evteria.live.videochat.view;

import com.mi.live.data.user.User;
import com.evteria.live.infomation.fragment.PersonInformationFragment;

/**
 * Profile page actions for the user shown in the top view. When the page closes or the user
 * changes there (e.g. followed), the top view loads the user again; other callbacks do nothing.
 */
class PersonInfoListener implements PersonInformationFragment.PersonInfoActionListener {
    final DatingChatTopView view;

    PersonInfoListener(DatingChatTopView topView) {
        this.view = topView;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
        view.getLinkerInfo();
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
        view.getLinkerInfo();
    }

    @Override
    public void onUserLoaded(User user) {
    }
}
