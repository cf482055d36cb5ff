package com.evteria.live.presenter

import io.reactivex.functions.Consumer

/**
 * Gets whether the user still follows the target; once the follow is gone the list is loaded
 * again, so the entry's status matches the server.
 */
internal class UnFollowResultConsumer(private val presenter: LiveHistoryPresenter) : Consumer<Boolean> {
  @Throws(Exception::class)
  override fun accept(following: Boolean) {
    if (!following) {
      presenter.refreshData()
    }
  }
}
