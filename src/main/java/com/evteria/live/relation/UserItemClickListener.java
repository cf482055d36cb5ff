/*
 * Click handler for a user row that passes the row's user and its follow state text view to the
 * adapter's onFollowClick.
 */
package com.evteria.live.relation;

import android.view.View;

import com.evteria.live.data.UserListData;

class UserItemClickListener implements View.OnClickListener {
    final UserListAdapter host;
    final UserListData user;
    final UserListAdapter.UserViewHolder item;

    UserItemClickListener(UserListAdapter host, UserListData user, UserListAdapter.UserViewHolder item) {
        this.host = host;
        this.user = user;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        host.onFollowClick(user, item.followStateText);
    }
}
