package com.evteria.live.fragment

import android.content.DialogInterface
import com.common.view.dialog.DialogUtils

/**
 * Confirms removing an anchor whose content is offline from the visit history: the presenter
 * unfollows it, which takes it off the list. The dialog closes itself afterwards.
 */
class DeleteHistoryDialogCallback(private val fragment: LiveHistoryFragment,
                                  private val anchorId: Long) : DialogUtils.DialogClickAction {
    override fun process(dialog: DialogInterface?, id: Int) {
        fragment.mPresenter.unFollowUser(anchorId)
    }
}
