/*
 * Opens the profile of the user at the clicked position in the relation adapter, passing that
 * user's id and certification type.
 */
package com.evteria.live.main.view;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class FollowItemClickListener implements ItemClickListener {

    final FollowContentView followView;

    FollowItemClickListener(FollowContentView followView) {
        this.followView = followView;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserListData data = (UserListData) followView.relationAdapter.getItem(position);
        // A position that yields no item is ignored, so no activity starts.
        if (data != null) {
            PersonInfoActivity.start(followView.getActivity(), data.userId, data.certificationType);
        }
    }

}
