/*
 * Makes the set-special-follow call with the listener's dialog, follow flag and user id when
 * subscribed, and sends any exception to onError.
 */
package com.evteria.live.dialog

import com.evteria.live.proto.Relation.SetSpecFollowRsp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SpecFollowEmitter(private val parent: SpecFollowClickListener) : ObservableOnSubscribe<SetSpecFollowRsp> {

    override fun subscribe(t: ObservableEmitter<SetSpecFollowRsp>) {
        try {
            val result = FollowOptionDialog.setSpecFollowFor(parent.dialog, parent.follow, parent.userId)
            // A null result emits nothing, so the result consumer never runs and the dialog stays
            // open.
            if (result != null) {
                t.onNext(result)
            }
        } catch (e: Exception) {
            t.onError(e)
        }
        t.onComplete()
    }
}
