package com.evteria.live.line.listener;

import com.mi.live.data.user.User;

/**
 * Callbacks for a line invite, which receives a User, and for its cancellation.
 */
public interface LineListener {

    void onLineInvite(User user);

    void onLineCancel();
}
