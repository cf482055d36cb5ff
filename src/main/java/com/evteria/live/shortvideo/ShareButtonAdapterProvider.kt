/*
 * Each call builds a new ShareAdapter on the dialog's context and registers the dialog as its
 * click listener.
 */
package com.evteria.live.shortvideo

import com.evteria.live.video.view.bottom.adapter.ShareAdapter

// lambda for creating ShareAdapter, add ClickListener
internal class ShareButtonAdapterProvider(private val dialog: ShortVideoShareDialog) : () -> ShareAdapter {
    override fun invoke() = ShareAdapter(dialog.context).apply { setClickListener(dialog) }
}
