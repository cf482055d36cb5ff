/*
 * Answers, when called, whether the current user (MyUserInfoManager's uid) follows the target id,
 * by asking RelationManager.
 */
package com.evteria.live.presenter

import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.relation.RelationManager
import java.util.concurrent.Callable

/**
 * Check if it is following or not.
 */
internal class FollowingCheckCallable(private val targetId: Long) : Callable<Boolean> {
  override fun call(): Boolean = isFollowing()
  /**
   * The uid is read at each call, not at construction.
   */
  private fun isFollowing(): Boolean = RelationManager.isFollowing(MyUserInfoManager.getInstance().uid, targetId)
}
