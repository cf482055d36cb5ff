/*
 * Screen for revoking privacy consent: it observes the revoke text from LogoutViewModel, wires the
 * revoke and back buttons, and finishes when a FinishRevokePrivacyViewEvent arrives on the main
 * thread. Its countdown of 10 reports to RevokePrivacyCountdownListener and is stopped in
 * onDestroy.
 */
package com.evteria.live.logout

import android.os.Bundle
import android.view.View
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.main.R
import kotlinx.android.synthetic.main.activity_revoke_privacy.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RevokePrivacyActivity : BaseAppActivity() {
    internal val countdown = Countdown(10,RevokePrivacyCountdownListener(this))

    /**
     * Created lazily on first access, which happens in onCreate, through
     * RevokePrivacyViewModelLoader.
     */
    private val logoutViewModel: LogoutViewModel by lazy(RevokePrivacyViewModelLoader(this))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(finishRevokePrivacyViewEvent: FinishRevokePrivacyViewEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_revoke_privacy)

        revoke_ll.setOnClickListener(RevokeClickListener(this))

        title_bar.setTitle(getString(R.string.revoke_privacy))
        title_bar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(com.evteria.live.fragment.BackClickListener(this))

        logoutViewModel.getRevokeContent().observe(this, RevokePrivacyContentObserver(this))

        // Both revoke views start disabled, so taps on revoke_ll do nothing until something else
        // enables them.
        revoke_ll.isEnabled = false
        revoke_txt.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.stop()
    }
}
