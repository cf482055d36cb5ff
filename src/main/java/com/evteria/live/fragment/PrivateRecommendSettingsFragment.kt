/*
 * Shows the privacy "guess you like" settings screen: a title bar whose back icon forwards to the
 * activity's back handling, and a row that navigates to PrivateFriendRecommendSettingsFragment
 * through the host BaseActivity's showFragment. The Launcher companion is the entry point and
 * places the fragment over android.R.id.content through FragmentUtils.addFragment.
 */
package com.evteria.live.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.common.base.BaseActivity
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils

import kotlinx.android.synthetic.main.fragment_preivate_recommend_switch.*

//隐私 -- 猜你喜欢
class PrivateRecommendSettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preivate_recommend_switch, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The synthetic view lookups work here because onCreateView has already inflated the
        // layout they come from.
        title_bar.apply {
            setTitle(R.string.private_recommend_switch_title)
            back_iv.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        ll_friends_notify.setOnClickListener {
            //导航到朋友动态推荐页面
            (activity as BaseActivity?)?.showFragment { PrivateFriendRecommendSettingsFragment.launcher.openIn(this) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Launcher {
        /**
         * Returns null without touching the fragment manager when activity is null; otherwise it
         * returns whatever FragmentUtils.addFragment returns for this class, with no arguments
         * bundle.
         */
        fun openIn(activity: FragmentActivity?): PrivateRecommendSettingsFragment? {
            var fragment: PrivateRecommendSettingsFragment? = null
            if (activity != null) {
                fragment = FragmentUtils.addFragment(
                    activity,
                    android.R.id.content,
                    PrivateRecommendSettingsFragment::class.java,
                    null,
                    true,
                    true,
                    true
                )
            }
            return fragment
        }
    }
}
