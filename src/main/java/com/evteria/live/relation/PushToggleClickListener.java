/*
 * Click handler for a user row's push switch that starts a PushToggleTask; the task reads the user
 * to flip and the row holder to update from this listener's fields.
 */
package com.evteria.live.relation;

import android.view.View;

import com.evteria.live.data.UserListData;
import com.evteria.live.utils.AsyncTaskUtils;

class PushToggleClickListener implements View.OnClickListener {
    final UserListAdapter host;
    final UserListData user;
    final UserListAdapter.UserViewHolder item;

    PushToggleClickListener(UserListAdapter host, UserListData user, UserListAdapter.UserViewHolder item) {
        this.host = host;
        this.user = user;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AsyncTaskUtils.executeSerial(new PushToggleTask(this));
    }
}
