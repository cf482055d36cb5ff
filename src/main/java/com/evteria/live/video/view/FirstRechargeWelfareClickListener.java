/*
 * Handles a tap on the welfare entry using the status response captured when the listener was
 * built: guests get the login panel, and signed-in users are sent through the scheme handler to
 * the response's top5LiveUrl.
 */
package com.evteria.live.video.view;

import android.net.Uri;
import android.view.View;

import com.mi.live.data.milink.PacketSender;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;
import com.evteria.live.scheme.SchemeActivity;

class FirstRechargeWelfareClickListener implements View.OnClickListener {
    final FirstRechargeWelfareEntryView entryView;
    final GetUserFirstRechargeStatusC2sRsp response;

    FirstRechargeWelfareClickListener(FirstRechargeWelfareEntryView view, GetUserFirstRechargeStatusC2sRsp rsp) {
        entryView = view;
        response = rsp;
    }

    @Override
    public void onClick(View view) {
        if (PacketSender.getInstance().isGuestMode()) {
            LoginFloatNewFragment.openFragmentInContainer(LiveMainActivity.sInstance, 0);
        } else {
            // Set before the scheme opens, so code that later reads this static, process-wide flag
            // finds it raised.
            UserFirstRechargeViewModel.NEED_SHOW_DIALOG = true;
            SchemeActivity.openScheme(entryView.getContext(), Uri.parse(response.top5LiveUrl));
        }
    }
}
