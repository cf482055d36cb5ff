/*
 * Search section of users under type code 0. getItems returns the stored list itself and getCount
 * reads its current size.
 */
package com.evteria.live.search.model;

import com.mi.live.data.user.User;

import java.util.List;

public class UsersResult extends SearchSection {

    protected List<User> users;

    public UsersResult(String title, String subtitle, boolean hasMore, List<User> users) {
        super(title, subtitle, hasMore);
        this.users = users;
    }

    @Override
    public List<User> getItems() {
        return users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public int getType() {
        return 0;
    }
}
