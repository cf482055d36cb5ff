/*
 * Observable source that loads one user by id from UserRepository, passing false, then emits that
 * user once and completes.
 */
package com.evteria.live.video.view

import com.mi.live.data.account.UserRepository
import com.mi.live.data.user.User
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UserFetcher(
    private val userId: Long
): ObservableOnSubscribe<User> {

    override fun subscribe(subscriber: ObservableEmitter<User>) {
        val user = UserRepository.getUser(userId, false)
        subscriber.onNext(user)
        subscriber.onComplete()
    }

}
