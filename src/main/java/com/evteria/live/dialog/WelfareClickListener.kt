/*
 * Confirm-button handler for GetWelfareActivity. Depending on the "from" extra, it stores the
 * current time per user for FROM_WATCH or shows a success toast for FROM_LIVE_MAIN. Then, for
 * every extra value, it posts a TripleObjectEvent and closes the activity.
 */
package com.evteria.live.dialog

import android.view.View
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.eventbus.EventClass
import com.evteria.live.main.R
import org.greenrobot.eventbus.EventBus

internal class WelfareClickListener(private val activity: GetWelfareActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val tag = activity.intent?.getStringExtra("from")
        when (tag) {
            GetWelfareActivity.FROM_WATCH -> {
                // This uses the same preference key as the back-press path: the fixed prefix
                // followed by the user id, one entry per user.
                PreferenceUtils.setLong("GetWelfareFragment_Show_Time" + MyUserInfoManager.getInstance().uid, System.currentTimeMillis())
            }
            GetWelfareActivity.FROM_LIVE_MAIN -> {
                ServiceLocator.getToastUtil().showToast(R.string.getwelfare_success)
            }
        }
        EventBus.getDefault().post(EventClass.TripleObjectEvent(4))
        activity.finish()
    }
}
