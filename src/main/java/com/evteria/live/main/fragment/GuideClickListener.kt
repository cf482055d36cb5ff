/*
 * Marks the guide as shown on click, then either opens the interest-tag picker or finishes the
 * guide.
 */
package com.evteria.live.main.fragment

import android.view.View

import com.common.utils.PreferenceUtils
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.main.R

internal class GuideClickListener(private val fragment: GuideFragment.GuidePagerAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        PreferenceUtils.putBoolean("guide_version_5.0_has_shown", true)
        if (PreferenceUtils.getBoolean("key_show_user_recommend_tag", false)) {
            // Uses commitAllowingStateLoss so the replace still runs even after the activity's
            // state has been saved.
            LiveMainActivity.sInstance.supportFragmentManager.beginTransaction().replace(R.id.main_act_container, InterestedTagSelectFragment()).commitAllowingStateLoss()
        } else {
            GuideFragment.finishGuide(this.fragment.guideFragment)
        }
    }
}
