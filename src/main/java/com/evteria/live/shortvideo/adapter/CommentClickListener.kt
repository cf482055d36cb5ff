/*
 * Handles a tap on a short video's comment control through a chain of gates, each of which ends
 * the click early. No network shows a toast, guest mode opens the login fragment, and the user's
 * phone bind state can open a bind dialog (value 0) or show a blocking toast (value 2). Only when
 * all the gates pass does it change the main activity's soft input mode and open the comment
 * popup.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v4.app.FragmentActivity
import android.view.View

import com.common.base.BaseActivity
import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.dialog.BindPhoneNumberDialog
import com.evteria.live.login.LoginFloatNewFragment
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.video.smallvideo.PopCommentFragment

class CommentClickListener(private val item: VideoPagerItemBean) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!NetworkUtils2.isNetworkAvailable(view.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        if(PacketSender.getInstance().isGuestMode()){
            LoginFloatNewFragment.openFragmentInContainer(view.context as BaseAppActivity, 0)
            return
        }
        // Both bind checks below read this value, so a null info, or one without isBind set,
        // passes them both.
        val bindPhoneInfo = MyUserInfoManager.getInstance().user.phoneInfo
        if ((null != bindPhoneInfo && bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 0) && null != view.context) {
            BindPhoneNumberDialog.showDialog((view.context as FragmentActivity).supportFragmentManager)
            return
        }

        if ((null != bindPhoneInfo && bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind == 2)) {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone)
            return
        }
        // Resize for the keyboard and keep it hidden until the comment input asks for it
        LiveMainActivity.sInstance.window.setSoftInputMode(18)
        // This needs a non-null owner, because the !! throws otherwise.
        PopCommentFragment.newInstance(view.context as BaseActivity?, item.id, item.ownerUserInfo!!.zuid, "", "short_video") as PopCommentFragment
    }

}
