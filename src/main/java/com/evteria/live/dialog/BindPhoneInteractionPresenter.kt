package com.evteria.live.dialog

import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.eventbus.EventClass
import org.greenrobot.eventbus.EventBus

/**
 * Spreads a newly bound phone number: the current user records it and the screens showing the
 * binding state (EventClass.BindPhoneEvent) refresh.
 */
object BindPhoneInteractionPresenter {

    @JvmStatic
    fun notifyBindPhone(phoneNumber: String?) {
        MyUserInfoManager.getInstance().user?.phoneNum = phoneNumber
        EventBus.getDefault().post(EventClass.BindPhoneEvent())
    }
}
