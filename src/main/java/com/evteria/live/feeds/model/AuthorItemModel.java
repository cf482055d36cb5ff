package com.evteria.live.feeds.model;

import com.mi.live.data.user.User;

/**
 * Preview item that shows the feed's author row.
 */
public class AuthorItemModel extends BaseEditorItemModel {

    private User mUser;

    public AuthorItemModel(int type, User user) {
        super(type);
        mUser = user;
    }

    public User getUser() {
        return mUser;
    }
}
