/*
 * Runs the special-follow request on the io scheduler through SpecFollowEmitter and handles any
 * response on the main thread with SpecFollowResultConsumer. Both helpers read dialog, follow and
 * userId from this listener.
 */
package com.evteria.live.dialog

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SpecFollowClickListener(val dialog: FollowOptionDialog,
                              val follow: Boolean,
                              val userId: Long) : View.OnClickListener {

    override fun onClick(v: View?) {
        Observable.create(SpecFollowEmitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpecFollowResultConsumer(this), Consumer<Throwable> {
                    // A failed request leaves the dialog open.
                })
    }
}
