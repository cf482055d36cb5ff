/*
 * Screen where the user confirms logout by entering a password. bindView wires the title bar's
 * back icon, an eye button that toggles password visibility, a text watcher on the input and a
 * logout row; the row starts disabled and the button copies that state. The view model is built
 * lazily on first access. mShowRePwdState holds the visibility mode last applied by
 * updateShowRePwdState, which swaps the eye icon and the input type together.
 */
package com.evteria.live.logout

import android.support.v4.app.FragmentActivity
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import kotlinx.android.synthetic.main.fragment_logout_verify_password.*

class LogoutByVerifyPasswordFragment : BaseLogoutFragment() {
    internal var mShowRePwdState: Boolean = false
    internal val logoutViewModel: LogoutViewModel by lazy {
        LogoutByVerifyPasswordViewModelLoader(this).getViewModel()
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.fragment_logout_verify_password, container, false)
    }

    override fun bindView() {
        title_bar.setTitle(getTitleRes())
        title_bar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(BackClickListener(this))

        show_repass_btn.setOnClickListener(PasswordToggleClickListener(this))

        input_password.addTextChangedListener(PasswordTextWatcher(this))
        logout_ll.isEnabled = false
        logout_ll.setOnClickListener(LogoutByVerifyPasswordClickListener(this))
        // This copies the row's state once, so the button also starts disabled; the two are not
        // linked after this line.
        logout_btn.isEnabled = logout_ll.isEnabled;
    }

    internal fun updateShowRePwdState(value: Boolean) {
        if (value) {
            show_repass_btn.setImageDrawable(ServiceLocator.getApplication().resources.getDrawable(R.drawable.login_but_eye_open))
            input_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mShowRePwdState = value
        } else {
            show_repass_btn.setImageDrawable(ServiceLocator.getApplication().resources.getDrawable(R.drawable.login_but_eye_close))
            input_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mShowRePwdState = value
        }
        // This places the cursor after the last character, for example at 6 when six characters
        // are typed, so typing continues at the end after the mode switch.
        input_password.setSelection(input_password.text.toString().length)
    }

    companion object {
        fun openFragment(activity: FragmentActivity) =
            FragmentUtils.addFragmentSingleTask(activity, android.R.id.content, LogoutByVerifyPasswordFragment::class.java, null, true, true, true)
    }
}
