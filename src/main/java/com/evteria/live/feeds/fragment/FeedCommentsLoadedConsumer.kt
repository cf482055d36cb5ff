/*
 * Handles one loaded page of sub-comments for the reply detail fragment. When the result is
 * present, it flags every comment as a sub-comment, appends them to the reply adapter, and stores
 * the total count and the last timestamp for paging. It then clears the loading flag. Whether or
 * not a result arrived, it updates the has-more flag and shows or hides the empty view.
 */
package com.evteria.live.feeds.fragment

import android.view.View
import com.common.log.Logger
import com.evteria.live.feeds.model.FeedsCommentModel
import com.evteria.live.feeds.utils.FeedsCommentUtils
import io.reactivex.functions.Consumer

@Suppress("UNCHECKED_CAST")
internal class FeedCommentsLoadedConsumer<T>(private val fragment: FeedReplyDetailFragment) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        handleSubComments(t as FeedsCommentUtils.FeedCommentsFetchResult?)
    }

    private fun handleSubComments(pair: FeedsCommentUtils.FeedCommentsFetchResult?) {
        pair?.let {
            val comments = pair.comments
            for (comment in comments) {
                // The flag is set before appendData, so the adapter receives the comments already
                // marked.
                comment.isSubComment = true
            }
            fragment.replyAdapter.totalCnt = it.total
            fragment.replyAdapter.appendData(comments as ArrayList<FeedsCommentModel.CommentInfo>)
            fragment.setTs(it.lastTs)
            fragment.setLoading(false)
        } ?: Logger.logVerboseTagged(FeedReplyDetailFragment.getLogTag(fragment), "loadSubComments return null!")
        // Runs for both a result and a null one; further pages are requested only when the
        // server reports more.
        fragment.setHasMore(pair?.hasMore ?: false)
        // The empty view is hidden only when the adapter holds two or more items. An item count of
        // 1 still shows it, with a tap-to-retry tip.
        fragment.emptyView.visibility = if (fragment.replyAdapter.itemCount > 1) View.GONE else View.VISIBLE
        fragment.emptyView.setEmptyTips("加载出了些问题，点击重试")
    }
}
