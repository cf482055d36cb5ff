/*
 * Opens the profile page of the user tapped in the rank list.
 */
package com.evteria.live.vfans.moudle.member;

import android.app.Activity;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class VFansRankItemClickListener implements ItemClickListener {

    final VFansRankView view;

    VFansRankItemClickListener(VFansRankView v) {
        view = v;
    }

    @Override
    public void onItemClick(View view, int pos) {
        UserListData userListData = this.view.adapter.getUser(pos);
        Logger.logDebugTagged(VFansRankView.TAG, " onItemClick " + pos);
        // The view's context is cast to Activity, so the rank view must live in an Activity
        // context. The user is looked up by the clicked position in the view's adapter.
        PersonInfoActivity.openUserPage((Activity) this.view.getContext(), userListData.userId);
    }
}
