/*
 * Click handler that toggles following the video's owner. It needs a network connection and a
 * connected packet sender, and asks the user to log in otherwise. It then sends the follow change
 * and refreshes the holder's follow state.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment
import com.evteria.live.shortvideo.model.VideoPagerItemBean

class FollowClickListener3(private val holder: ShortVideoVH,
                           private val bean: VideoPagerItemBean) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!NetworkUtils2.isConnected(v.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        if (!PacketSender.getInstance().isConnected) {
            // Requires the view's context to be a BaseAppActivity; the cast throws otherwise.
            LoginFloatNewFragment.openFragmentInContainer(v.context as BaseAppActivity, 0)
            return
        }
        holder.viewModel.followChange(bean.ownerUserInfo?.zuid, bean.ownerUserInfo?.isFollowed)
        ShortVideoVH.updateFollowStatus(holder, bean.ownerUserInfo?.zuid)
    }
}
