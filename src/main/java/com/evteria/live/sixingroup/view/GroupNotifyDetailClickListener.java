/*
 * Opens the target of a system notification when its header is tapped. For scene 0 it starts the
 * fans-group detail activity with the notification's group id and name. For every other scene it
 * opens the group owner's vfans detail fragment.
 */
package com.evteria.live.sixingroup.view;

import android.view.View;

import com.common.base.BaseActivity;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.sixingroup.activity.FansGroupDetailActivity;
import com.evteria.live.vfans.moudle.me.OtherVfansDetailFragment;

class GroupNotifyDetailClickListener implements View.OnClickListener {

    final GroupNotifyInfoDetailView detailView;
    final GroupNotifyBaseModel model;

    GroupNotifyDetailClickListener(GroupNotifyInfoDetailView detailView, GroupNotifyBaseModel model) {
        this.detailView = detailView;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (model.getSence() == 0) {
            // The view's context is cast to BaseActivity in both branches, so the view must be
            // hosted in a BaseActivity or the tap throws ClassCastException.
            FansGroupDetailActivity.start((BaseActivity) detailView.getContext(), model.getGroupId(), model.getGroupName(), null);
        } else {
            BaseActivity baseActivity = (BaseActivity)detailView.getContext();
            OtherVfansDetailFragment.newInstance(baseActivity, model.getGroupOwner());
        }
    }
}
