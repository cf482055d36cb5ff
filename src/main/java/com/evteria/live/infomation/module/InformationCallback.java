package com.evteria.live.infomation.module;

import com.mi.live.data.user.User;
import com.evteria.live.fragment.MyRxFragment;

/**
 * Contract that the profile host fulfils for the presenter and its tab views.
 */
public interface InformationCallback {
    void showUser(User user);

    void updateUser(User user);

    /**
     * The host fragment whose DESTROY event ends every request started from the profile.
     */
    MyRxFragment getHostFragment();

    long getUid2();

    boolean isMyself();

    /**
     * Whether the host's app bar is between expanded and collapsed, that is, still scrolling.
     */
    boolean isScrolling();

    User getUser();

    void refreshUser();

    void onShow();

    void onHide();

    void onStop3();

    void onBlockUser();

    void onUnblockUser();
}
