/*
 * Refreshes the live notification push setting for the activity. The switch is disabled, settings
 * are synced on a worker thread, and then on the main thread the stored preference is read and
 * applied to the switch and to the list's visibility. Each main-thread step is skipped if the
 * activity is finishing.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;
import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;

class NotiPushLoadTask extends AsyncTask<Object, Void, Void> {
    final UserListActivity activity;

    NotiPushLoadTask(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Object... params) {
        return loadNotiPushSetting(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onNotiPushSettingLoaded(result);
    }

    protected Void loadNotiPushSetting(Object[] params) {
        UserRepository.syncSettings();
        return null;
    }

    @Override
    protected void onPreExecute() {
        if (!activity.isFinishing()) {
            activity.pushSwitch.setEnabled(false);
        }
    }

    protected void onNotiPushSettingLoaded(Void result) {
        if (!activity.isFinishing()) {
            // The default is true when the preference has never been stored, so a missing value
            // shows the list with the switch on.
            activity.pushEnabled = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "preference_key_setting_live_noti_push", true);
            activity.pushSwitch.setChecked(activity.pushEnabled);
            activity.pushSwitch.setEnabled(true);
            if (activity.pushEnabled) {
                activity.recyclerView.setVisibility(View.VISIBLE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
