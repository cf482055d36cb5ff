/*
 * Click handler for a live item's follow button. It first checks the device network and then the
 * PacketSender connection. Only when both are up does it ask the holder's view model to toggle
 * following for the item's owner.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View
import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment
import com.evteria.live.shortvideo.model.VideoPagerItemBean

class FollowClickListener2(
        private val holder: LiveVH,
        private val item: VideoPagerItemBean) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkConnected(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
        } else if (!PacketSender.getInstance().isConnected) {
            // The view's context must be a BaseAppActivity, or this cast throws.
            LoginFloatNewFragment.openFragmentInContainer(view.context as BaseAppActivity, 0)
        } else {
            holder.viewModel.followChange(item.ownerUserInfo?.zuid, item.ownerUserInfo?.isFollowed)
        }
    }
}
