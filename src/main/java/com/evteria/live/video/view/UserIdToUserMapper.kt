/*
 * Rx map step that turns a user id into a User by calling UserRepository.getUser with its second
 * argument set to true.
 */
package com.evteria.live.video.view

import com.mi.live.data.account.UserRepository
import com.mi.live.data.user.User
import io.reactivex.functions.Function

object UserIdToUserMapper : Function<Long, User> {
    
    override fun apply(userId: Long): User {
        return toUser(userId)
    }
    
    private fun toUser(userId: Long): User {
        return UserRepository.getUser(userId, true)
    }
}
