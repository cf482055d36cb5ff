/*
 * Opens the signed-in user's profile page when the avatar in the floating rank view is tapped.
 */
package com.evteria.live.rank;

import android.app.Activity;
import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class MyRankAvatarClickListener implements View.OnClickListener {
    final MyRankFloatView rankView;
    final MyUserInfoManager userInfo;

     MyRankAvatarClickListener(MyRankFloatView val, MyUserInfoManager mui) {
        rankView = val;
        userInfo = mui;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be an Activity for this cast; the uid is read at click time, not
        // when the listener is built.
        PersonInfoActivity.openUserPage((Activity) rankView.getContext(), userInfo.getUid());
    }
}
