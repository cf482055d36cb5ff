/*
 * Handles dialog clicks for a reply comment. Index 0 builds a content id from the comment's
 * sender, the feed id, the comment id and its text, opens the report screen as a "feeds_comment"
 * against that user, then dismisses. Index 1 only dismisses, and any other index does nothing.
 */
package com.evteria.live.feeds.fragment

import android.content.DialogInterface
import com.common.base.BaseActivity
import com.evteria.live.fragment.NewReportFragment

internal class ReportDialogClickListener(private val fragment: FeedReplyDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                val contentId = NewReportFragment.buildContentId(fragment.commentInfo.fromId, fragment.feedId,
                        fragment.commentInfo.id, fragment.commentInfo.reviewText)
                NewReportFragment.openReport(fragment.activity as BaseActivity?, fragment.commentInfo.fromId, "", "", "feeds_comment", "user", contentId)
                dialog.dismiss()
            }
            1 -> dialog.dismiss()
            else -> {
            }
        }
    }
}
