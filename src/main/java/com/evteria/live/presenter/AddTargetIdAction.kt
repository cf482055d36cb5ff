package com.evteria.live.presenter

import com.evteria.live.proto.LiveHistory.FollowingStatus

/**
 * Records the status's target id in the presenter's id set.
 */
internal class AddTargetIdAction(private val outer: LiveHistoryPresenter) : (FollowingStatus) -> Unit {
  override fun invoke(followingStatus: FollowingStatus) = addTargetId(followingStatus)
  private fun addTargetId(followingStatus: FollowingStatus) {
    // Adding an id already in the set leaves it unchanged, so duplicates are stored once.
    outer.idSet.add(followingStatus.targetId)
  }
}
