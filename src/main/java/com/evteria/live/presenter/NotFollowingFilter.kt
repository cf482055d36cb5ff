package com.evteria.live.presenter

import com.evteria.live.proto.LiveHistory.FollowingStatus

/**
 * Passes only statuses whose target id is not yet in the presenter's id set.
 */
internal class NotFollowingFilter(private val outer: LiveHistoryPresenter) : (FollowingStatus) -> Boolean {
  override fun invoke(target: FollowingStatus): Boolean = isNotFollowing(target)
  private fun isNotFollowing(followingStatus: FollowingStatus): Boolean {
    // True when the target id is absent from the set; pairing this with AddTargetIdAction drops
    // repeated targets.
    return !outer.idSet.contains(followingStatus.targetId)
  }
}
