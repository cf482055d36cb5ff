/*
 * Click listener for the reject button of a join application. Like the accept listener, it
 * requires a network connection and then asks the detail view to handle the application with
 * accepted set to false.
 */
package com.evteria.live.sixingroup.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.evteria.live.main.R;

class GroupNotifyApplyRejectListener implements View.OnClickListener {

    final GroupNotifyApplyJoinDetailView detailView;
    final GroupNotifyApplyJoinFansModel model;

    GroupNotifyApplyRejectListener(GroupNotifyApplyJoinDetailView detailView, GroupNotifyApplyJoinFansModel model) {
        this.detailView = detailView;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Without a connection only the network-disconnect toast is shown.
        if (!NetworkUtils2.isConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return;
        }

        detailView.handleApply(model, false);
    }
}
