/*
 * Saves a new on or off value for the live notification push setting on a worker thread, then
 * brings the activity's switch and user list in line with the outcome. The switch is disabled
 * while the save runs and enabled again afterwards, so it cannot be toggled twice at once.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;

class NotiPushToggleTask extends AsyncTask<Object, Void, Boolean> {
    final UserListActivity activity;
    final boolean enabled;

    NotiPushToggleTask(UserListActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return saveNotiPushSetting(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onNotiPushSaved(result);
    }

    protected Boolean saveNotiPushSetting(Object[] params) {
        return UserRepository.updateSetting("preference_key_setting_live_noti_push", enabled);
    }

    @Override
    protected void onPreExecute() {
        if (!activity.isFinishing()) {
            activity.pushSwitch.setEnabled(false);
        }
    }

    protected void onNotiPushSaved(Boolean result) {
        if (!activity.isFinishing()) {
            // Only a successful save changes pushEnabled and records a statistics event tagged 1
            // or 0, along with the current time in milliseconds.
            if (result) {
                activity.pushEnabled = enabled;
                StatisticsManager.getInstance().recordEvent("ml_app", "key", "live_push_control-" + (activity.pushEnabled ? "1" : "0"), "times", String.valueOf(System.currentTimeMillis()));
            } else {
                ServiceLocator.getToastUtil().showToast(activity.context().getString(R.string.toggle_setting_state_error));
            }
            // On failure pushEnabled still holds the old value, so this turns the switch back to
            // where it was before the tap.
            activity.pushSwitch.setChecked(activity.pushEnabled);
            if (activity.pushEnabled) {
                // Turning push on with an empty list starts a first load: loadUsers is called with
                // the current account id, 15 and 0.
                if (activity.adapter.getItemCount() == 0) {
                    activity.adapter.loadUsers(AccountManager2.getInstance().getUuidAsLong(),
                            15, 0);
                }
                activity.recyclerView.setVisibility(View.VISIBLE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
            }
            activity.pushSwitch.setEnabled(true);
        }
    }
}
