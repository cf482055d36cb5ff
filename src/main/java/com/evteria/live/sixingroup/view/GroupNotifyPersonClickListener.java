/*
 * Handles taps on the person shown in a join-application notification. When the scene is 1, the
 * candidate is the current user's uid and the type is 101 or 102, it opens the group owner's vfans
 * detail fragment. Every other tap opens the candidate's user page.
 */
package com.evteria.live.sixingroup.view;

import android.app.Activity;
import android.view.View;

import com.common.base.BaseActivity;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.vfans.moudle.me.OtherVfansDetailFragment;

class GroupNotifyPersonClickListener implements View.OnClickListener {

    final GroupNotifyApplyJoinDetailView detailView;
    final GroupNotifyBaseModel model;

    GroupNotifyPersonClickListener(GroupNotifyApplyJoinDetailView detailView, GroupNotifyBaseModel model) {
        this.detailView = detailView;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        int type = model.getNotificationType();

        if (model.getSence() == 1 && (model.getCandidate() == MyUserInfoManager
                .getInstance().getUid()) && (type == 101
                || type == 102)) {

            // The context is cast to BaseActivity here and to Activity below, so the view must be
            // hosted in such an activity or the tap throws ClassCastException.
            BaseActivity baseActivity = (BaseActivity)detailView.getContext();
            OtherVfansDetailFragment.newInstance(baseActivity, model.getGroupOwner());

        } else {
            PersonInfoActivity.openUserPage((Activity) detailView.getContext(), model.getCandidate());
        }
    }
}
