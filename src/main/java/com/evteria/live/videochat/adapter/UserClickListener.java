/*
 * Opens the profile page for the user id captured when the row was bound; the holder's context is
 * cast to Activity, so rows must be inflated from an Activity.
 */
package com.evteria.live.videochat.adapter;

import android.app.Activity;
import android.view.View;

import com.evteria.live.infomation.activity.PersonInfoActivity;

class UserClickListener implements View.OnClickListener {
    final CommentListAdapter.CommentViewHolder holder;
    final long userId;

    UserClickListener(CommentListAdapter.CommentViewHolder holder, long userId) {
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        PersonInfoActivity.openUserPage((Activity) holder.context, userId);
    }
}
