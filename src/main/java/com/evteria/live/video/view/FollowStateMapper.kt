/*
 * Maps the trigger value to true when RelationManager.getRelationState, called with the current
 * account, the anchor uid and the room id, returns zero or above. The input value is ignored.
 */
package com.evteria.live.video.view

import com.mi.live.data.account.AccountManager2
import com.mi.live.data.room.model.RoomBaseDataModel
import com.evteria.live.relation.RelationManager
import io.reactivex.functions.Function

internal class FollowStateMapper(private val roomData: RoomBaseDataModel) : Function<Int, Boolean> {
    override fun apply(t: Int): Boolean {
        return isFollowing(t)
    }

    fun isFollowing(t: Int): Boolean {
        return RelationManager.getRelationState(AccountManager2.getInstance().uuidAsLong, roomData.uid, roomData.roomId) >= 0
    }
}
