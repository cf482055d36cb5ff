/*
 * Routes a tap on the first-recharge entry: guests get the login panel in the main activity, and
 * signed-in users get the first-recharge page in a web view.
 */
package com.evteria.live.video.view;

import android.view.View;

import com.common.utils.AppConstants;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.LiveMainActivity;

class FirstRechargeEntryClickListener implements View.OnClickListener {
    final FirstRechargeEntryView entryView;

    FirstRechargeEntryClickListener(FirstRechargeEntryView view) {
        entryView = view;
    }

    @Override
    public void onClick(View view) {
        if (PacketSender.getInstance().isGuestMode()) {
            LoginFloatNewFragment.openFragmentInContainer(LiveMainActivity.sInstance, 0);
        } else {
            // The test-environment flag, read on every click, picks which of the two page
            // addresses opens.
            WebViewActivity.openWithUrl(entryView.getContext(), AppConstants.isTestEnv ? "http://dev.live-activity.example/live-actv3/newFirstPay/index.html#/"
                     :  " https://static.live-activity.example/live/activity/newFirstPay/index.html#/");
        }
    }
}
