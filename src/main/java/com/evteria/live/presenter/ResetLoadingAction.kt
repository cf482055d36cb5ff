package com.evteria.live.presenter

import io.reactivex.functions.Action

/**
 * This is used for reset loading animation of the live history view.
 */
internal class ResetLoadingAction(private val presenter: LiveHistoryPresenter): Action {
  @Throws(Exception::class)
  override fun run() {
    // Runs whether loading ended in success or error, so loading is always switched off.
    presenter.getPresenter().showRefresh(false)
  }
}
