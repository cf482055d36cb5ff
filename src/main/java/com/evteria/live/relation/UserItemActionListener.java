/*
 * Click handler for a rank row that passes the row's user and its follow state text view to the
 * adapter's onFollowClick.
 */
package com.evteria.live.relation;

import android.view.View;

import com.evteria.live.data.UserListData;

class UserItemActionListener implements View.OnClickListener {
    final UserListAdapter host;
    final UserListData user;
    final UserListAdapter.RankViewHolder holder;

    UserItemActionListener(UserListAdapter host, UserListData user, UserListAdapter.RankViewHolder holder) {
        this.host = host;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        host.onFollowClick(user, holder.followStateText);
    }
}
