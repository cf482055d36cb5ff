/*
 * Positive action of the unblock confirmation dialog: it checks connectivity on the adapter's
 * activity and then either starts an UnblockTask through AsyncTaskUtils or shows a
 * network-disconnected toast.
 */
package com.evteria.live.relation;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;

class BlockConfirmListener implements DialogUtils.DialogClickAction {
    final BlockClickListener parent;

    BlockConfirmListener(BlockClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        // Without a connection no request is started, so the user only sees the toast and the list
        // stays as it was.
        if (NetworkUtils2.isNetworkConnected(parent.host.activity)) {
            AsyncTaskUtils.executeSerial(new UnblockTask(this));
        } else
            ServiceLocator.getToastUtil().showResourceToast(parent.host.activity, R.string.network_disconnect);
    }
}
