package com.evteria.live.fragment

import android.content.DialogInterface
import com.common.view.dialog.DialogUtils

/**
 * The cancel button of a confirm dialog: nothing to do, the dialog closes itself.
 */
object CancelDialogCallback : DialogUtils.DialogClickAction {
    override fun process(dialog: DialogInterface?, id: Int) {
    }
}
