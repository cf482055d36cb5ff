/*
 * Handles a special-follow response by posting a SignalEventIq on the default EventBus and then
 * dismissing the dialog, without reading the response fields.
 */
package com.evteria.live.dialog

import com.evteria.live.eventbus.EventClass
import com.evteria.live.proto.Relation.SetSpecFollowRsp
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class SpecFollowResultConsumer(private val parent: SpecFollowClickListener) : Consumer<SetSpecFollowRsp> {

    override fun accept(t: SetSpecFollowRsp?) {
        onSpecFollowResult(t)
    }

    fun onSpecFollowResult(setSpecFollowRsp: SetSpecFollowRsp?) {
        EventBus.getDefault().post(EventClass.SignalEventIq())
        parent.dialog.dismissAllowingStateLoss()
    }
}
