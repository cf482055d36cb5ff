/*
 * A lifecycle observer that pushes the current user's certification type to the view on create and
 * detaches itself on destroy. checkFuncAble runs the modify-config check on the io scheduler and
 * delivers the result to the callback on the main thread. The view is held weakly, so each step is
 * skipped once the view has been collected.
 */
package com.evteria.live.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.user.User
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class PersonalInfoEditorPresenter(view: ModifyTypeProvider) : LifecycleObserver {
    private val reference: WeakReference<ModifyTypeProvider> = WeakReference(view)
    var userInfo: User = MyUserInfoManager.getInstance().user

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        reference.get()?.setModifyType(userInfo.certificationType)
    }

    fun checkFuncAble(callback: PersonalInfoCanModifyCallback) {
        reference.get()?.let {
            Observable.create(ModifyConfigSubscriber(this, it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ModifyConfigConsumer(callback), LogErrorConsumer)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
}
