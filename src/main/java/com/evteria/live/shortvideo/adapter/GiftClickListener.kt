/*
 * Opens the gift mall dialog for a short video after the shared network and guest-mode checks, and
 * hides the holder's gift button first.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v4.app.FragmentActivity
import android.view.View

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment
import com.evteria.live.shortvideo.ShortVideoGiftMallDialog
import com.evteria.live.shortvideo.model.VideoPagerItemBean

class GiftClickListener(private val holder: ShortVideoVH, private val item: VideoPagerItemBean): View.OnClickListener {
    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkAvailable(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        if(PacketSender.getInstance().isGuestMode()){
            LoginFloatNewFragment.openFragmentInContainer(view.context as BaseAppActivity, 0)
            return
        }
        //显示Gift Mall，显示后gift button隐藏
        holder.giftButton?.visibility = View.INVISIBLE
        // createDialog gets a null zuid when the item has no owner. If it returns null, the safe
        // call skips showing the dialog and the gift button stays invisible.
        val giftDialog = ShortVideoGiftMallDialog.createDialog(item.ownerUserInfo?.zuid, item.id)
        // The clicked view's context must be a FragmentActivity for this cast to succeed.
        giftDialog?.show((view.context as FragmentActivity).supportFragmentManager, ShortVideoGiftMallDialog.TAG)
    }
}
