/*
 * Consumer run with a string value when a follower entry is clicked. It ignores that value and
 * opens the profile page of the user captured at construction, using the adapter's context cast to
 * an Activity. It then asks the adapter to refresh that user's follow state.
 */
package com.evteria.live.fragment;

import android.app.Activity;

import com.evteria.live.dao.FollowNotification2;
import com.evteria.live.infomation.activity.PersonInfoActivity;

import io.reactivex.functions.Consumer;

class FollowerClickConsumer implements Consumer {
    final NewFollowersFragment.FollowersAdapter owner;
    final FollowNotification2 user;

    FollowerClickConsumer(NewFollowersFragment.FollowersAdapter followersadapter, FollowNotification2 notification) {
        owner = followersadapter;
        user = notification;
    }

    @Override
    public void accept(Object obj)
        throws Exception
    {
        openProfile((String)obj);
    }

    public void openProfile(String s)
    {
        PersonInfoActivity.openUserPage((Activity) owner.context, user.getUid().longValue());
        owner.refreshFollowState(user);
    }
}
