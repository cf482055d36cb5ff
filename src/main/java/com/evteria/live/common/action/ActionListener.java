package com.evteria.live.common.action;

import com.mi.live.data.user.User;

/**
 * Told of actions on a user's own profile card.
 */
public interface ActionListener {
    /**
     * The user tapped their own avatar.
     */
    void onClickMyIcon(User user);
}
