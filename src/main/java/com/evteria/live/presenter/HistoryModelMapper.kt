/*
 * Wraps the presenter's toFollowingModel as a Kotlin function, so it can be passed wherever a
 * (FollowingStatus) -> LiveHistoryModel function is expected.
 */
package com.evteria.live.presenter

import com.evteria.live.data.LiveHistoryModel
import com.evteria.live.proto.LiveHistory.FollowingStatus

/**
 * Converts a following status into a history model.
 */
internal class HistoryModelMapper(private val outer: LiveHistoryPresenter) : (FollowingStatus) -> LiveHistoryModel {
  override fun invoke(followingStatus: FollowingStatus): LiveHistoryModel = toHistoryModel(followingStatus)
  private fun toHistoryModel(followingStatus: FollowingStatus): LiveHistoryModel {
    // All conversion logic lives in the presenter; this class adds none.
    return outer.toFollowingModel(followingStatus)
  }
}
