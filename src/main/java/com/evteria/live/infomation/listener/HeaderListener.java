package com.evteria.live.infomation.listener;

import com.mi.live.data.user.User;

/**
 * What a profile header reports to its host: user and state changes, and the clicks on its parts.
 * The click callbacks do nothing unless the host handles them.
 */
public interface HeaderListener {

    void onUserUpdated(User user);

    void onNameChanged(String name);

    void refresh();

    void onCharmClick();

    void onBadgeClick();

    void onFollowChanged();

    void onEmptyStateClick();

    void onResume();

    void onStop();

    default void onAvatarClick(User user) {
    }

    default void onMyInfoClick() {
    }

    default void onWorksTabClick() {
    }

    default void onFeedsTabClick() {
    }

    default void onPersonalInfoTabClick() {
    }

    default void onFansClick() {
    }

    default void onStarRankClick() {
    }

    default void onFollowCountClick() {
    }

    default void onFansCountClick() {
    }

    default void onTicketClick() {
    }

    default void onTopAreaClick() {
    }

    default void onFornoticeAvatarClick(String url) {
    }
}
