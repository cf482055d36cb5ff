package com.evteria.live.logout

import android.view.View

/**
 * Finish button of the fail-reason page: logout cannot go on, so the whole logout screen closes.
 */
internal class FinishClickListener(private val fragment: LogoutFailReasonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
