/*
 * Saves the given user's relation to RelationStore when run; FollowResultObserver runs it in the
 * background.
 */
package com.evteria.live.video.view

import com.mi.live.data.cache.RelationStore
import com.mi.live.data.user.User

internal class RelationUpdateRunnable(private val user: User) : Runnable {

    override fun run() {
        RelationStore.saveRelation(user.relation)
    }
}
