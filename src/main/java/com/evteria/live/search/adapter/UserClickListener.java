/*
 * Click handler tied to one User at construction: each click forwards that user to the
 * HotUserAdapter's listener through onUserClick, and is ignored when no listener is set.
 */
package com.evteria.live.search.adapter;

import android.view.View;

import com.mi.live.data.user.User;

class UserClickListener implements View.OnClickListener {

    final   com.evteria.live.search.adapter.FuzzySearchAdapter.HotUserAdapter holder;

    final User user;

    UserClickListener(com.evteria.live.search.adapter.FuzzySearchAdapter.HotUserAdapter hotuseradapter, User user1) {
        holder = hotuseradapter;
        user = user1;
    }

    @Override
    public void onClick(View view) {
        if(holder.listener != null) {
            holder.listener.onUserClick(user);
        }
    }
}
