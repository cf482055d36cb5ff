/*
 * Sends the unblock request for the dialog's user on behalf of the signed-in account on a worker
 * thread. It reaches the user and the adapter through the two listener objects that led to it.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;

class UnblockTask extends AsyncTask<Object, Void, Boolean> {
    final BlockConfirmListener parent;

    UnblockTask(BlockConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return unblockUser(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onUnblocked(result);
    }

    protected Boolean unblockUser(Object[] params) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        long targetUserId = parent.parent.user.userId;
        return RelationManager.unblock(uuid, targetUserId);
    }

    protected void onUnblocked(Boolean result) {
        super.onPostExecute(result);
        // A failed request gives no feedback and leaves the offset unchanged.
        if (result) {
            ServiceLocator.getToastUtil().showResourceToast(parent.parent.host.activity, R.string.setting_dialog_un_black_success_hint);
            // Lowers by one the stored offset of whichever tab is current when the task finishes,
            // accounting for the entry that was unblocked.
            parent.parent.host.mTabOffset[parent.parent.host.mCurrentTab]--;
        }

    }
}
