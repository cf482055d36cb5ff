/*
 * Rx consumer that saves each received user's relation to RelationStore, logging an error with the
 * constructor's userId when the save returns false.
 */
package com.evteria.live.video.view

import com.common.log.Logger
import com.mi.live.data.cache.RelationStore
import com.mi.live.data.user.User
import io.reactivex.functions.Consumer

class RelationInsertConsumer(private val userId: Long): Consumer<User> {

    override fun accept(user: User) {
        insertRelation(user)
    }

    private fun insertRelation(user: User) {
        if (!RelationStore.saveRelation(user.getRelation())) {
            Logger.logErrorTagged("CommonTopInfoView", "insert relation failed, userId:$userId")
        }
    }
}
