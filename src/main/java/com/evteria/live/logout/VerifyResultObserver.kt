/*
 * Maps each state of a logout verification onto the fragment. Loading shows the progress bar. A
 * success with retCode 0 switches the fragment to its success view. Any other result shows a toast
 * with the server's errMsg, or a default failure message. Every non-loading state hides the
 * progress bar, which lets VerifyClickListener accept taps again.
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

class VerifyResultObserver(private val clickListener: VerifyClickListener) : Observer<Resource<AccountLogoutVerifyRsp>> {
    override fun onChanged(resource: Resource<AccountLogoutVerifyRsp>?) {
        handleResult(resource)
    }

    fun handleResult(resource: Resource<AccountLogoutVerifyRsp>?) {
        if (resource != null) {
            if (resource.loading()) {
                val progressBar = clickListener.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                progressBar.visibility = View.VISIBLE
            } else {
                // Null data fails this check, since a null retCode is not 0.
                if (resource.success() && resource.data?.retCode == 0) {
                    clickListener.fragment.showLogoutSuccessView()
                    val progressBar = clickListener.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                    progressBar.visibility = View.GONE
                } else {
                    // Null data also lands here, because null != 0. Its errMsg is then null, so
                    // the default message is shown.
                    if (resource.data?.retCode != 0) {
                        if (!TextUtils.isEmpty(resource.data?.errMsg)) {
                            ServiceLocator.getToastUtil().showToast(resource.data?.errMsg)
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.logout_fail)
                        }
                    } else {
                        // Reached only when retCode is 0 but the resource itself did not report
                        // success.
                        ServiceLocator.getToastUtil().showToast(R.string.logout_fail)
                    }
                    // Hiding the bar after a failure lets the user try again.
                    val progressBar = clickListener.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}
