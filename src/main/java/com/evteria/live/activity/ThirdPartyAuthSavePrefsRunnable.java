/*
 * Records the current third-party live: sets the current live id, stores a "liveId;uid" string and
 * the user's nickname in preferences, then calls saveStarTicketKey.
 */
package com.evteria.live.activity;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.roomthrottle.CurrentLiveManager;

class ThirdPartyAuthSavePrefsRunnable implements Runnable {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthSavePrefsRunnable(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        // For example, liveId "abc" and uid 42 give "abc;42".
        String liveIdAndUserId = activity.liveId + ";" + MyUserInfoManager.getInstance().getUid();
        // 设置当前直播间
        CurrentLiveManager.getInstance().setCurrentLiveId(activity.liveId);
        PreferenceUtils.putString("pre_key_third_party_zhibo_live_id_and_user_id", liveIdAndUserId);
        PreferenceUtils.putString("pre_key_third_party_zhibo_user_name", MyUserInfoManager.getInstance().getNickname());
        activity.saveStarTicketKey();
    }
}
