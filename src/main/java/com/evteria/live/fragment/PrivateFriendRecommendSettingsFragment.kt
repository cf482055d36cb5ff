/*
 * Builds a settings page in code. The page has a title bar whose back button passes back handling
 * to the host activity, and one row with a label and a SwitchButton bound to a stored boolean. The
 * switch is seeded from getFriendRecommendSetting before its listener is attached, and each later
 * toggle writes through saveFriendRecommendSetting. The companion members need no instance, so
 * other code can read or write the same preference, and openIn puts the page on screen.
 */
package com.evteria.live.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator
import com.common.view.widget.BackTitleBar
import com.evteria.live.utils.FragmentUtils
import com.evteria.live.view.SwitchButton

//隐私 -- 猜你喜欢 -- 朋友动态推荐
/**
 * One switch: whether the user's activity may be recommended to their friends. The choice is kept
 * in the preferences; with nothing stored it counts as on.
 */
class PrivateFriendRecommendSettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // Taps must not reach the page underneath.
        root.isClickable = true

        val titleBar = BackTitleBar(context)
        titleBar.setTitle("朋友动态推荐")
        titleBar.backBtn.visibility = View.VISIBLE
        titleBar.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // 16dp converted to pixels for the row's padding on all four sides, so the pixel value
        // depends on the device's display density.
        val padding = ServiceLocator.getDisplayInfo().dpToPx(16f)
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)

        val label = TextView(context)
        label.text = "向朋友推荐我的动态"
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        label.setTextColor(Color.BLACK)
        // Width 0 with weight 1 lets the label take all the space the switch leaves, which keeps
        // the switch at the row's end.
        row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val switchButton = SwitchButton(context)
        // The checked state is set before the listener exists, so showing the stored value does
        // not write it back.
        switchButton.isChecked = getFriendRecommendSetting()
        switchButton.setOnCheckedChangeListener { _, isChecked -> saveFriendRecommendSetting(isChecked) }
        row.addView(switchButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    companion object launcher {
        /**
         * Both save and get use this key; renaming it would leave earlier stored choices unread,
         * and reads would fall back to true.
         */
        const val SP_FRIEND_RECOMMEND_SETTING_KEY = "sp_private_friend_recommend_setting"

        fun saveFriendRecommendSetting(isSwitchOn: Boolean) {
            PreferenceUtils.putBoolean(SP_FRIEND_RECOMMEND_SETTING_KEY, isSwitchOn)
        }

        fun getFriendRecommendSetting(): Boolean {
            return PreferenceUtils.getBoolean(SP_FRIEND_RECOMMEND_SETTING_KEY, true)
        }

        /**
         * Returns null when activity is null; otherwise the fragment is added over
         * android.R.id.content.
         */
        fun openIn(activity: FragmentActivity?): PrivateFriendRecommendSettingsFragment? {
            if (activity == null) {
                return null
            }
            return FragmentUtils.addFragment(
                    activity,
                    android.R.id.content,
                    PrivateFriendRecommendSettingsFragment::class.java,
                    null,
                    true,
                    true,
                    true)
        }
    }
}
