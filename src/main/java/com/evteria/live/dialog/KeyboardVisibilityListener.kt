/*
 * Keeps the real-name row visible above the soft keyboard by scrolling the bind-phone container
 * when the keyboard opens and resetting the scroll when it closes.
 */
package com.evteria.live.dialog

import android.widget.RelativeLayout
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.view.SoftKeyboardMonitorView

class KeyboardVisibilityListener(private val dialog: BindPhoneNumberDialog) : SoftKeyboardMonitorView.SoftKeyboardListener {
    override fun onSoftKeyboardVisibilityChange(isVisible: Boolean, keyboardHeight: Int) {
        val yourSelfView = dialog.requireView().findViewById<TextView>(R.id.tv_real_user_name)!!
        val yourSelfViewY = yourSelfView.bottom
        if (isVisible) {
            // Scrolls only when the keyboard height exceeds the row's bottom edge, and then by the
            // difference; e.g. a height of 800 and a bottom of 500 scroll the content up 300 px.
            if (keyboardHeight > yourSelfViewY) {
                val bindPhoneContainer = dialog.requireView().findViewById<RelativeLayout>(
                    R.id.rl_bind_phone_container)!!
                bindPhoneContainer.scrollTo(0, keyboardHeight - yourSelfViewY)
            }
        } else { // 输入法收起
            val bindPhoneContainer = dialog.requireView().findViewById<RelativeLayout>(
                R.id.rl_bind_phone_container)!!
            bindPhoneContainer.scrollTo(0, 0)
        }
    }
}
