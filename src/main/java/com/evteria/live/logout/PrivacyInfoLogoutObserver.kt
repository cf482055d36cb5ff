/*
 * Turns each state of the privacy-screen logout request into UI changes on PrivacyInfoFragment.
 * Loading shows the progress bar. Success with retCode 0 hides it and shows the success view.
 * Every other outcome toasts a message and hides the bar.
 */
package com.evteria.live.logout

import android.arch.lifecycle.Observer
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.proto.logout.AccountLogoutVerifyRsp
import com.xiaomi.http.Resource

internal class PrivacyInfoLogoutObserver(private val fragment: PrivacyInfoFragment) : Observer<Resource<AccountLogoutVerifyRsp>> {

    override fun onChanged(t: Resource<AccountLogoutVerifyRsp>?) {
        handleResult(t)
    }

    fun handleResult(resource: Resource<AccountLogoutVerifyRsp>?) {
        // Null emissions leave the screen unchanged.
        if (resource == null) {
            return
        }

        when {
            resource.loading() -> {
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.VISIBLE
            }
            resource.success() && resource.data?.retCode == 0 -> {
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
                fragment.showLogoutSuccessView()
            }
            // A null data object also lands here, because null differs from 0. With no errMsg, the
            // generic logout_fail string is shown.
            resource.data?.retCode != 0 -> {
                if (!TextUtils.isEmpty(resource.data?.errMsg)) {
                    ServiceLocator.getToastUtil().showToast(resource.data?.errMsg.orEmpty())
                } else {
                    ServiceLocator.getToastUtil().showToast(R.string.logout_fail)
                }
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
            }
            else -> {
                ServiceLocator.getToastUtil().showToast(R.string.logout_fail)
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
            }
        }
    }

}
