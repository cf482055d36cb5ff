/*
 * Creates a ShareHelper from the dialog's context each time it is invoked. Because of the !!, it
 * must only be called while the dialog has a context.
 */
package com.evteria.live.shortvideo

import com.evteria.live.video.view.bottom.ShareHelper

/**
 * @module 获取分享Helper
 **/
class ShareHelperFactory(private val dialog: ShortVideoShareDialog) : () -> ShareHelper {
    override fun invoke(): ShareHelper {
        return createShareHelper()
    }

    fun createShareHelper(): ShareHelper {
        return ShareHelper(dialog.context!!)
    }
}
