/*
 * Applies one page of notices to ShortVideoFragment. The Resource is ignored when it or its data
 * is null. Otherwise the paging fields go onto the fragment and the items go to the adapter. When
 * showNewCount is true, the new-count label and the first title's red point are also updated. The
 * callback, if any, is told whether the page had items.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.NoticeListModel
import com.xiaomi.http.Resource

class NoticeListObserver(private val fragment: ShortVideoFragment, private val showNewCount: Boolean, private val callback: ((Boolean) -> Unit)?) : Observer<Resource<NoticeListModel>> {

    override fun onChanged(data: Resource<NoticeListModel>?) {
        onNoticeListChanged(data)
    }

    private fun onNoticeListChanged(data: Resource<NoticeListModel>?) {
        if (data == null) {
            return
        }
        val noticeModel = data.data ?: return
        if (showNewCount) {
            val tvShortVideoFollowNewCount = fragment.requireView().findViewById<TextView>(R.id.tv_short_video_follow_new_count)!!
            tvShortVideoFollowNewCount.text = noticeModel.notice
        }
        // timestamp, offset and more are kept on the fragment as noticeTimeStamp, noticeOffset and
        // noticeHasMore.
        fragment.noticeTimeStamp = noticeModel.timestamp.toString()
        fragment.noticeOffset = noticeModel.offset
        fragment.noticeHasMore = noticeModel.more
        // Called even when pageItems is null, before the empty check below.
        fragment.noticeListAdapter.setData(showNewCount, noticeModel.pageItems)
        if (noticeModel.pageItems != null && !noticeModel.pageItems!!.isEmpty()) {
            if (showNewCount) {
                // The red point is on if at least one item on the page reports one.
                fragment.titleViewArray?.get(0)?.setRedPoint(noticeModel.pageItems!!.any { item -> item.getRedPoint() })
            }
            callback?.invoke(true)
        } else {
            // A null or empty page clears the red point and reports false.
            if (showNewCount) {
                fragment.titleViewArray?.get(0)?.setRedPoint(false)
            }
            callback?.invoke(false)
        }
    }
}
