/*
 * Reacts to each state of the logout-check request. While loading it shows the progress bar. A
 * successful reply is routed to the next logout step, and a failure hides the bar and shows a
 * toast. The progress bar it toggles is the same one LogoutCheckClickListener reads to ignore
 * repeat taps.
 */
package com.evteria.live.logout

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.ProgressBar
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.proto.logout.AccountLogoutCheckListRsp
import com.xiaomi.http.Resource

internal class LogoutCheckObserver(val parent: LogoutCheckClickListener) : Observer<Resource<AccountLogoutCheckListRsp>> {
    override fun onChanged(resource: Resource<AccountLogoutCheckListRsp>?) {
        handleCheckList(resource)
    }

    fun handleCheckList(resource: Resource<AccountLogoutCheckListRsp>?) {
        resource?.let {
            if (it.loading()) {
                val progress = parent.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                progress.visibility = View.VISIBLE
            } else if (it.success() && it.data?.retCode == 0) {
                val progress = parent.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                progress.visibility = View.GONE
                it.data?.let {
                    if (it.items != null && it.items.size > 0) {
                        val msgs = ArrayList<TitleMsgItem>()
                        it.items.forEach {
                            // Items whose status is false are the unmet conditions; each becomes a
                            // title/message row showing why logout cannot go ahead.
                            if (!it.status) {
                                msgs.add(TitleMsgItem(it.title, it.content))
                            }
                        }
                        // Any unmet condition ends the flow here, before phone or password
                        // verification is considered.
                        if (msgs.size > 0) {
                            parent.fragment.activity?.let {
                                LogoutFailReasonFragment.openFragment(it, msgs)
                            }
                            return
                        }
                    }
                    // Order matters: a bound phone takes precedence over a set password, and
                    // logout starts directly only when neither applies.
                    if (it.bindPhone) {
                        parent.fragment.activity?.let {
                            LogoutByVerifyPhoneCodeFragment.openFragment(it)
                        }
                        return
                    }
                    if (it.setPwd) {
                        parent.fragment.activity?.let {
                            LogoutByVerifyPasswordFragment.openFragment(it)
                        }
                        return
                    }
                    parent.fragment.startLogout()
                }
            } else {
                val progress = parent.fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
                progress.visibility = View.GONE
                ServiceLocator.getToastUtil().showToast(R.string.privacy_verify_fail)
            }
        }
    }
}
