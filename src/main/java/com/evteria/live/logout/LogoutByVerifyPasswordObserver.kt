/*
 * Turns each state of the password-verified logout request into UI changes on the fragment held by
 * the click listener. Loading shows the progress bar. Success with retCode 0 shows the success
 * view. Any other outcome shows a toast and hides the progress bar.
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

internal class LogoutByVerifyPasswordObserver(private val clickListener: LogoutByVerifyPasswordClickListener) : Observer<Resource<AccountLogoutVerifyRsp>> {

    override fun onChanged(t: Resource<AccountLogoutVerifyRsp>?) {
        handleResult(t)
    }

    fun handleResult(resource: Resource<AccountLogoutVerifyRsp>?) {
        // A null emission carries no state, so the UI is left unchanged.
        if (resource == null) {
            return
        }

        val fragment = clickListener.fragment

        when {
            resource.loading() -> {
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.VISIBLE
            }
            resource.success() && resource.data?.retCode == 0 -> {
                fragment.showLogoutSuccessView()
                fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
            }
            // Also catches missing data: a null retCode is not equal to 0. With errMsg then null,
            // isEmpty is true and the generic logout_fail toast shows.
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
