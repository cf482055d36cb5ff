package com.evteria.live.dialog

import android.view.View
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment

/**
 * Handles taps on the follow-all button.
 */
class FollowAllClickListener(private val dialog: RecommendFollowDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val packetSender = PacketSender.getInstance()
        if (packetSender.isGuestMode()) {
            // A guest signs in first: marks the follow-all as pending before the login fragment is opened.
            dialog.setFollowAllPending(true)
            LoginFloatNewFragment.openFragmentInContainer(dialog as BaseAppActivity, 0)
            return
        }
        // Follows every user in the view model's current list.
        RecommendFollowDialog.followAll(
            dialog,
            dialog.viewModel.userList)
    }
}
