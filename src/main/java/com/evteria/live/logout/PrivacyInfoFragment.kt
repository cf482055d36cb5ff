/*
 * Shows the privacy notes that come before account logout and starts the logout request. bindView
 * fills a MyAdapter from the view model's privacy content and leaves the logout button disabled. A
 * Countdown built with 10 and a listener is held, and onDestroy stops it. Fields are internal so
 * the listener and observer classes given this fragment can reach them.
 */
package com.evteria.live.logout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import kotlinx.android.synthetic.main.fragment_logout_private.*

class PrivacyInfoFragment : BaseLogoutFragment() {
    internal val logoutViewModel by lazy(PrivacyInfoViewModelLoader(this))
    internal val countdown: Countdown = Countdown(10, PrivacyInfoCountdownListener(this))
    internal var mAdapter: MyAdapter? = null

    override fun createView(inflater: LayoutInflater?,
                            container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.fragment_logout_private, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.stop()
    }

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        title_bar.setTitle(getTitleRes())
        title_bar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(
                BackClickListener(this)
        )

        mAdapter = MyAdapter(context, R.layout.adapter_logout_private_item)
        recycler_view?.adapter = mAdapter
        // The content is observed against the host activity, so the observer stays registered
        // until the activity is destroyed; with no activity attached, nothing is observed.
        activity?.let { activity ->
            logoutViewModel.getPrivacyContent().observe(activity, PrivacyInfoObserver(this))
        }

        logout_btn_ll.isEnabled = false
        logout_btn.isEnabled = false
        logout_btn_ll.setOnClickListener(LogoutCheckClickListener(this))
    }

    internal fun startLogout() {
        val uuid = MyUserInfoManager.getInstance().user.uid
        // Type 3 is passed with no phone number or key, and the result is observed with this
        // fragment as its lifecycle owner.
        logoutViewModel.logout(
                uuid,
                3,
                null,
                null
        ).observe(this, PrivacyInfoLogoutObserver(this))
    }
}
