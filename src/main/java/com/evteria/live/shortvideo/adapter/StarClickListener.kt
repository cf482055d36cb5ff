/*
 * Handles a tap on the star control by asking the holder's view model to cancel the like for the
 * item. Only the network check runs first, so guests are not sent to login here.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.shortvideo.model.VideoPagerItemBean

class StarClickListener(private val holder: ShortVideoVH, private val item: VideoPagerItemBean) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkAvailable(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        holder.viewModel.cancelLikeFeeds(item.id, item.ownerUserInfo, holder.itemView.context as BaseAppActivity)
    }
}
