/*
 * A singleton function object that builds a new ShortVideoNoticeAdapter on each call and keeps
 * none.
 */
package com.evteria.live.shortvideo

import com.evteria.live.shortvideo.adapter.ShortVideoNoticeAdapter

// lambda for creating ShortVideoNoticeAdapter
internal object NoticeAdapterProvider : () -> ShortVideoNoticeAdapter {
    override fun invoke() = ShortVideoNoticeAdapter()
}
