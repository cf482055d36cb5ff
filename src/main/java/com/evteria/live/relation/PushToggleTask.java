/*
 * Flips push delivery for one listed user. The worker thread sends the inverse of the user's
 * current isPushable flag for the signed-in account, and the main thread applies the outcome to
 * the row if the activity is still present.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;

import com.mi.live.data.account.AccountManager2;

class PushToggleTask extends AsyncTask<Object, Void, Boolean> {
    final PushToggleClickListener parent;

    PushToggleTask(PushToggleClickListener parent) {
        this.parent = parent;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return setPushable(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onPushableSet(result);
    }

    protected Boolean setPushable(Object[] params) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        long targetUserId = parent.user.userId;
        return RelationManager.setPushable(uuid, targetUserId, !parent.user.isPushable);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onPushableSet(Boolean result) {
        super.onPostExecute(result);
        if (parent.host.activity != null && !parent.host.activity.isFinishing()) {
            if (result) {
                // The local flag changes only after the request reports success.
                parent.user.isPushable = !parent.user.isPushable;
            }
            // Runs whether or not the call succeeded, so after a failed request the switch is set
            // back to the unchanged flag.
            parent.item.switchButton.setChecked(parent.user.isPushable);
        }
    }
}
