/*
 * Click listener for the accept button of a join application: it checks the network first and,
 * only when a connection exists, asks the detail view to handle the application as accepted.
 */
package com.evteria.live.sixingroup.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.evteria.live.main.R;

class GroupNotifyApplyAcceptListener implements View.OnClickListener {

    final GroupNotifyApplyJoinDetailView detailView;
    final GroupNotifyApplyJoinFansModel model;

    GroupNotifyApplyAcceptListener(GroupNotifyApplyJoinDetailView detailView, GroupNotifyApplyJoinFansModel model) {
        this.detailView = detailView;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // When offline, the click stops here with a network-disconnect toast and no request is
        // sent.
        if (!NetworkUtils2.isConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return;
        }
        detailView.handleApply(model, true);
    }
}
