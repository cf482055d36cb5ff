/*
 * Handles a tap on the follow control. After the same network and guest-mode gates the other
 * listeners use, it passes the item's id and owner to the view model's likeFeeds call.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment
import com.evteria.live.shortvideo.model.VideoPagerItemBean

class FollowClickListener(private val holder: ShortVideoVH,private val item: VideoPagerItemBean):View.OnClickListener{
    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkAvailable(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        if(PacketSender.getInstance().isGuestMode()){
            LoginFloatNewFragment.openFragmentInContainer(view.context as BaseAppActivity, 0)
            return
        }
        // This uses the holder's item view context rather than the clicked view's, so that context
        // must be a BaseAppActivity.
        holder.viewModel.likeFeeds(item.id, item.ownerUserInfo, holder.itemView.context as BaseAppActivity)
    }
}
