/*
 * Click handler that checks the current user's phone number before going on to youth mode
 * settings.
 */
package com.evteria.live.activity;

import android.text.TextUtils;
import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.fragment.BindByPhoneFragment;

class YouthModeBindPhoneClickListener implements View.OnClickListener {
    final YouthModeOpenOrCloseActivity activity;

    YouthModeBindPhoneClickListener(YouthModeOpenOrCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no phone number on record the user is sent to bind one first; otherwise the setting
        // screen opens with the activity's isClose flag.
        if (TextUtils.isEmpty(MyUserInfoManager.getInstance().getUser().getPhoneNum())) {
            BindByPhoneFragment.start(activity);
        } else {
            YouthModeSettingActivity.start(activity, activity.isClose);
        }
    }
}
